package imaging;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The colour filter of the image box of the draw tool: its two seek bars set the contrast and the
 * brightness (50 and 260 are their neutral values, which the tool's reset puts back).
 */
public final class ImageFilters {
    /** The filter settings shared by the editor; the filter is rebuilt from the seek bars, none kept. */
    public static final Object config = null;

    private ImageFilters() {
    }

    /**
     * Contrast [contrastLevel] / 50 (1 at 50) scales each colour channel, brightness
     * [brightnessLevel] - 260 is added to it.
     */
    public static ColorMatrixColorFilter createContrastFilter(int contrastLevel, int brightnessLevel) {
        float contrast = contrastLevel / 50f;
        float brightness = brightnessLevel - 260f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(matrix);
    }
}
