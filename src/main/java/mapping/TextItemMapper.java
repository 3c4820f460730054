package mapping;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import vision.text.TextBlock;
import vision.text.TextLine;
import vision.text.TextSegment;

/**
 * Turns one item of the recognizer's output into the app's text class of its level, carrying
 * the matrix of its parent: 2 blocks, 3 lines, 4 elements, 5 symbols.
 */
public final class TextItemMapper implements zzbk {
    private final int level;
    private final Matrix matrix;

    public TextItemMapper(int level, Matrix matrix) {
        this.level = level;
        this.matrix = matrix;
    }

    @Override
    public Object zza(Object item) {
        switch (level) {
            case 2:
                return new TextBlock((zzvb) item, matrix);
            case 3:
                return new TextLine((zzvd) item, matrix);
            default:
                return new TextSegment((zzuz) item, matrix);
        }
    }
}
