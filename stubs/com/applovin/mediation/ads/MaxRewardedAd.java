// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxNoFill;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    public MaxRewardedAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd() {
        final MaxRewardedAdListener l = listener;
        if (l != null) {
            MaxNoFill.post(() -> l.onAdLoadFailed(adUnitId, new MaxNoFill()));
        }
    }

    /** Nothing is ever loaded. */
    public boolean isReady() { return false; }

    public void showAd() {}
    public void destroy() {}
}
