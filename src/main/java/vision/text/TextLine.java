/*
 * A recognized line of text that holds its elements. It is built from given values or from a zzvd
 * result, with its geometry mapped through the optional matrix in BaseTextElement.
 */
package vision.text;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

import mapping.TextItemMapper;

public final class TextLine
        extends BaseTextElement
{

    public final List elements;

    public TextLine(final Matrix matrix, final Rect frame, final String text,
                          
                          
                          
                         final String recognizedLanguage, final List cornerPoints, final List textElements) {
        super(text, frame, cornerPoints, recognizedLanguage, matrix);
        this.elements = textElements;
    }

    public TextLine(final zzvd data,
                    final Matrix matrix)
    {
        super(data.zze(), data.zzc(), data.zzf(), data.zzd(), matrix);
        // The same matrix goes to the TextItemMapper passed to zzbu.zza for the elements list.
        this.elements = zzbu.zza(data.zzg(), new TextItemMapper(4, matrix));
    }
}
