/*
 * Static wrappers over platform calls: an ImageWriter for a surface, a view's transition
 * visibility and an audio capture policy.
 */
package app.util;

import android.media.AudioAttributes;
import android.media.ImageWriter;
import android.view.Surface;
import android.view.View;

public abstract class PlatformCompat {
    public static ImageWriter createImageWriter(Surface surface) {
        // Allows at most two images at once; format code 35 is passed through unchanged.
        return ImageWriter.newInstance(surface, 2, 35);
    }

    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}
