package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Helpers of the survey SDK: the global log level, toasts, the saved-call clock and dialog buttons. */
public final class Util {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static int debugLevel = LogLevel.INFO.intValue();

    private Util() {}

    /** Log levels, from silent to most verbose. */
    public enum LogLevel {
        OFF(-1), INFO(0), DEBUG(2), VERBOSE(3);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    /** Shows a short toast on the main thread. */
    public static void showToast(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** The current local date and time, in the form that findDifference reads back. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /** Whole hours from the given saved time until now; -1 when the text can't be read. */
    public static long findDifference(String savedDate) {
        try {
            Date saved = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(savedDate);
            if (saved == null) {
                return -1;
            }
            return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - saved.getTime());
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The dialog's positive button: closes the dialog. */
    public static void handleDialogClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /** The dialog's secondary button: closes the dialog. */
    public static void handleSecondaryDialogClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
