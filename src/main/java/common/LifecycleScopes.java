package common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Geometry helper of the text recognition classes: maps a recognized box through the image's
 * transform matrix, in place.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    /** Maps rect through matrix and writes the enclosing whole-pixel box back into rect. */
    public static void transformRect(Matrix matrix, Rect rect) {
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        rect.set((int) mapped.left, (int) mapped.top, (int) mapped.right, (int) mapped.bottom);
    }
}
