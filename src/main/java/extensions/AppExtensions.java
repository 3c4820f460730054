package extensions;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's small extensions on Android classes, as the share-link sheet's copy button
 * (ShareLinkActionListener) calls them.
 */
public final class AppExtensions {
    private AppExtensions() {}

    /** A short toast with the message. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
