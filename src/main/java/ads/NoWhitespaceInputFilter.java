/*
 * Input filter that rejects any insertion containing whitespace.
 */
package ads;

import android.text.InputFilter;
import android.text.Spanned;

public final class NoWhitespaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source != null) {
            int e = source.length();
            for (int i = 0; i < e; ++i) {
                // The whole source is scanned, not only start..end. Returning "" drops the entire
                // insertion, so pasting "ab c" inserts nothing, while null keeps the source
                // unchanged.
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
        return null;
    }

}
