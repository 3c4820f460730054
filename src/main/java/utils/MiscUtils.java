package utils;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * Small view and argument helpers shared by the screens.
 */
public final class MiscUtils {

    /** Runs a callback on the main thread (Glide's main-thread executor). */
    public static final Executor smallPool = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private MiscUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Throws NullPointerException with the message when the value is null, else returns it. */
    public static <T> T requireNotNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
