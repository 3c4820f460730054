// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts a stand-in's no-fill answer on the main thread, as the SDK answers. */
public final class NoFill {
    private NoFill() {}

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
