// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxNoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd() {
        final MaxNativeAdListener l = listener;
        if (l != null) {
            MaxNoFill.post(() -> l.onNativeAdLoadFailed(adUnitId, new MaxNoFill()));
        }
    }

    public void loadAd(MaxNativeAdView view) { loadAd(); }

    public void destroy(MaxAd ad) {}
    public void destroy() {}
}
