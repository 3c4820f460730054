// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public boolean isAdInvalidated() { return true; }

    @Override
    public void destroy() {}

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdLoaded() { return false; }

    /** Nothing was loaded: there is nothing to show. */
    public boolean show() { return false; }

    public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(); }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd(LoadConfig config) { NoFill.post(this, config.listener); }

    public static final class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) { this.listener = listener; }
    }

    public static final class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfigBuilder withBid(String bid) { return this; }

        public LoadConfig build() { return new LoadConfig(listener); }
    }
}
