/*
 * Name-based glyph lookups on a font: presence, outline as an Android Path, and width, plus the
 * font's name, matrix and file. Every method may throw IOException.
 */
package font.type1;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

public interface GlyphFont {

    V7.a_2 getFontFile() throws IOException;

    String getName() throws IOException;

    boolean hasGlyph(String name) throws IOException;

    Path getGlyphPath(String name) throws IOException;

    float getGlyphWidth(String name) throws IOException;

    List getFontMatrix() throws IOException;
}
