package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * A short message to the user over the given screen (a toast): the file view's shared-link errors
 * ("Link Creation Failed. Network Error", "Please Check your internet connection"). The callers
 * pass no icon (null) and duration 1, Toast.LENGTH_LONG.
 */
public final class Messages {
    private Messages() {
    }

    public static void show(Context context, CharSequence message, Object icon, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
