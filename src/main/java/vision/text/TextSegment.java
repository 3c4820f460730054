/*
 * A recognized text item that holds its symbols list. It is built from given values, or from a
 * zzuz result with TextItemMapper(5, matrix) applied to its zze list.
 */
package vision.text;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

import mapping.TextItemMapper;

public final class TextSegment
        extends BaseTextElement
{

    public final List symbols;

    public TextSegment(final String text, final Rect frame, final List cornerPoints,
                       final String recognizedLanguage, final List textElements) {
        // No matrix is passed, so BaseTextElement keeps the box and corner points as given.
        super(text, frame, cornerPoints, recognizedLanguage, null);
        this.symbols = textElements;
    }

    public TextSegment(final zzuz data, final Matrix matrix) {
        super(data.zzc(), data.zza(), data.zzd(), data.zzb(), matrix);
        this.symbols = zzbu.zza(data.zze(), new TextItemMapper(5, matrix));
    }
}
