/*
 * Stores the text, bounding box and language of a recognized text item, and maps the box and
 * corner points through an optional Matrix. The box and points are copied before any mapping, so
 * the caller's Rect and Points are not changed.
 */
package vision.text;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import common.LifecycleScopes;

import java.util.List;

public abstract class BaseTextElement {

    public final String text;
    public final Rect boundingBox;
    public final String language;
    public BaseTextElement(final String text, final Rect boundingBox,
                           final List cornerPoints,
                           final String recognizedLanguage, final Matrix matrix) {
        this.text = text;
        Rect rect = new Rect(boundingBox);
        if (matrix != null) {
            LifecycleScopes.transformRect(matrix, rect);
        }
        this.boundingBox = rect;

        final Point[] points = new Point[cornerPoints.size()];
        for (int i = 0; i < cornerPoints.size(); i++) {
            points[i] = new Point((Point) cornerPoints.get(i));
        }

        if (matrix != null) {
            // Flattens the points into x,y pairs for mapPoints, so (1,2),(3,4) becomes [1,2,3,4].
            final float[] values = new float[points.length * 2];
            for (int i = 0; i < points.length; i++) {
                final Point point = points[i];
                values[2 * i] = point.x;
                values[(2 * i) + 1] = point.y;
            }
            matrix.mapPoints(values);
            for (int i2 = 0; i2 < points.length; i2++) {
                // Casting truncates toward zero, so a mapped 2.7 becomes 2.
                points[i2].set((int) values[2 * i2], (int) values[(2 * i2) + 1]);
            }
        }
        this.language = recognizedLanguage;
    }
}
