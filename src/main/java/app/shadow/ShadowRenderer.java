/*
 * Keeps shared gradient stop arrays and the paints used to draw shadows. setShadowColor turns one
 * color into three color values and gives the first to shadowPaint.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import k0.e_2;

public final class ShadowRenderer {
    public static final float[] gradientStops;
    public static final int[] gradientColors;

    static {
        gradientStops = new float[]{0f, 0.5f, 1f};
        gradientColors = new int[3];
        shadowStops = new float[]{0f, 0f, 0.5f, 1f};
        shadowColors = new int[4];
    }

    public static final int[] shadowColors;
    public static final float[] shadowStops;

    public int shadowAlpha;

    public int shadowGreen;

    public int shadowRed;

    public final Paint ambientPaint;

    public final Paint blurPaint;

    public final Paint clearPaint;

    public final Path shadowPath;

    public final Paint shadowPaint;

    public ShadowRenderer() {
        super();
        shadowPath = new Path();
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // Runs after shadowPaint exists, since setShadowColor writes to it; -16777216 is opaque
        // black in ARGB.
        setShadowColor(-16777216);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. ambientPaint then copies blurPaint's settings, including
        // the fill style, as they stand at this moment.
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        ambientPaint = new Paint(blurPaint);
    }

    public final void setShadowColor(int opaque) {
        // The same color at three decreasing alpha levels.
        shadowAlpha = e_2.d(opaque, 68);
        shadowRed = e_2.d(opaque, 20);
        shadowGreen = e_2.d(opaque, 0);
        shadowPaint.setColor(shadowAlpha);
    }
}
