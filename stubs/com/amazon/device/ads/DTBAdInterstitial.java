// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): the
// full-screen Amazon Direct ad of a bid. The stand-in never bids, so it is never given a bid to show.
package com.amazon.device.ads;

import android.content.Context;

public class DTBAdInterstitial {
    private final DTBAdInterstitialListener listener;

    public DTBAdInterstitial(Context context, DTBAdInterstitialListener listener) {
        this.listener = listener;
    }

    /** Loads the bid's creative: nothing to show here, so the listener hears a failure. */
    public void fetchAd(String bidInfo) {
        listener.onAdFailed(null);
    }

    public void show() {}
}
