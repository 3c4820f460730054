package app.permissions;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * The confirm dialog of the scan screens: a title, a message and two buttons, each running its
 * action (when there is one) and closing the dialog.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The array as a list (the claimed-coins dialog's confetti colours). */
    public static <T> java.util.List<T> asList(T[] items) {
        return java.util.Arrays.asList(items);
    }

    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
            String negativeText, Function0 onPositive, Function0 onNegative) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (onPositive != null) {
                        onPositive.invoke();
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (onNegative != null) {
                        onNegative.invoke();
                    }
                })
                .show();
    }
}
