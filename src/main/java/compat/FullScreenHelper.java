package compat;

import android.view.Window;
import android.view.WindowInsetsController;

/** Full-screen (immersive) mode on API 30 and later. */
public final class FullScreenHelper {

    private FullScreenHelper() {
    }

    /** Hidden system bars come back for a while on a swipe from the edge. */
    public static void prepareController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** The window's content is laid out edge to edge, under the (hidden) system bars. */
    public static void applyToWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
