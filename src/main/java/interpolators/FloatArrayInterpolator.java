/*
 * Subclasses supply a fixed table to the constructor, and getInterpolation clamps the input and
 * blends the two neighbouring entries. The table needs at least two values.
 */
package interpolators;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

/** Linearly interpolates between the evenly spaced values of a lookup table. */
public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(@NonNull float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }

        // For example, with five values and input 0.6: index 2, margin 0.5, fraction 0.4, result
        // values[2] + 0.4 * (values[3] - values[2]). The min keeps index + 1 inside the table.
        int leftIndex = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float leftMargin = leftIndex * step;
        float fraction = (input - leftMargin) / step;
        float start = values[leftIndex];
        return start + (values[leftIndex + 1] - start) * fraction;
    }
}
