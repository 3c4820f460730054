package utils;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversions for layout sizes. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp converted to pixels at the context's screen density (16dp at density 3 gives 48). */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
