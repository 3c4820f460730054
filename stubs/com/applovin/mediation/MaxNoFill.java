// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The no-fill answer of this stand-in, posted on the main thread. */
public final class MaxNoFill implements MaxError {
    public static final int NO_FILL = 204;

    @Override
    public int getCode() { return NO_FILL; }

    @Override
    public String getMessage() { return "No Fill"; }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
