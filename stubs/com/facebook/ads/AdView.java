// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    @Override
    public String getPlacementId() { return placementId; }

    /**
     * Always true in this stub; Audience Network gives false while a loaded ad is still valid.
     */
    @Override
    public boolean isAdInvalidated() { return true; }

    @Override
    public void destroy() {}

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() { return new AdViewLoadConfigBuilder(); }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd(AdViewLoadConfig config) { NoFill.post(this, config.listener); }

    /**
     * No answer is posted here, not even a no-fill.
     */
    public void loadAd() {}

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) { this.listener = listener; }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfigBuilder withBid(String bid) { return this; }

        public AdViewLoadConfig build() { return new AdViewLoadConfig(listener); }
    }
}
