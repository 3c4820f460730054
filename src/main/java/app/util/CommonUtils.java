package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Helpers for the coroutine bodies that Java classes implement: the result check at the start of
 * invokeSuspend, and a short toast.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws the failure a resumed coroutine carries; anything else passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
