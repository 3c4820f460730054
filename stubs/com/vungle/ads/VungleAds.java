// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    private static boolean initialized;

    private VungleAds() {}

    /** Nothing to start here: the listener hears success at once. */
    public static void init(Context context, String appId, InitializationListener listener) {
        initialized = true;
        listener.onSuccess();
    }

    public static boolean isInitialized() { return initialized; }

    /** A bidding token asks the network for an ad: none is made here. */
    public static String getBiddingToken(Context context) { return null; }

    public static String getSdkVersion() { return "0.0.0"; }
}
