// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxNoFill;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd() {
        final MaxAdViewAdListener l = listener;
        if (l != null) {
            MaxNoFill.post(() -> l.onAdLoadFailed(adUnitId, new MaxNoFill()));
        }
    }

    public void startAutoRefresh() {}
    public void stopAutoRefresh() {}
    public void destroy() {}
}
