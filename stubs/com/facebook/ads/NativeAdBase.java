// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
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

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Asset getters give null here, where a loaded Audience Network ad gives its text and images.
     */
    public String getAdvertiserName() { return null; }
    public String getAdHeadline() { return null; }
    public String getAdBodyText() { return null; }
    public String getAdCallToAction() { return null; }
    public String getAdSocialContext() { return null; }
    public Image getAdIcon() { return null; }
    public Image getAdCoverImage() { return null; }
    public boolean isAdLoaded() { return false; }
    public void unregisterView() {}

    public NativeLoadAdConfigBuilder buildLoadAdConfig() { return new NativeLoadAdConfigBuilder(); }

    /** Loads no ad: the listener hears a no-fill. */
    public void loadAd(NativeLoadAdConfig config) { NoFill.post(this, config.listener); }

    public void loadAd() {}

    public static final class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }

    public static final class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The bid is ignored.
         */
        public NativeLoadAdConfigBuilder withBid(String bid) { return this; }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(listener); }
    }
}
