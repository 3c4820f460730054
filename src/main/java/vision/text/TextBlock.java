/*
 * A recognized block of text that holds its lines. It is built either from given values or from a
 * zzvb result, with its geometry mapped through the optional matrix in BaseTextElement.
 */
package vision.text;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

import mapping.TextItemMapper;

/**
 * Container for a block of text in an image.
 */
public final class TextBlock
        extends BaseTextElement
{

    public List lines;

    public TextBlock(final Matrix matrix, final Rect frame, final String text,
                    
                    final String recognizedLanguage, final List cornerPoints, final List textLines) {

        super(text, frame, cornerPoints, recognizedLanguage, matrix);
        this.lines = textLines;
    }

    public TextBlock(
            final zzvb data,
            final Matrix matrix) {
        super(data.zze(), data.zzc(), data.zzf(), data.zzd(), matrix);
        data.zzb();
        data.zza();
        // A null zzg list is replaced with an empty one before zzbu.zza, which gets a
        // TextItemMapper holding the same matrix as the block.
        final List list = data.zzg();
        this.lines = zzbu.zza(
                list == null ? new ArrayList() : list,
                new TextItemMapper(3, matrix));
    }
}
