package utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen size lookups. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The metrics of the display that the activity's window is on. */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
