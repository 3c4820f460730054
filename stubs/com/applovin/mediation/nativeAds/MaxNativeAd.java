// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

public class MaxNativeAd {
    /**
     * Each getter gives null in this stub, where a loaded AppLovin native ad gives its title,
     * body, images and views.
     */
    public String getTitle() { return null; }
    public String getAdvertiser() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public MaxNativeAdImage getIcon() { return null; }
    public MaxNativeAdImage getMainImage() { return null; }
    public View getMediaView() { return null; }
    public View getOptionsView() { return null; }
    public Double getStarRating() { return null; }
    public boolean prepareForInteraction(java.util.List<View> clickableViews, android.view.ViewGroup container) { return false; }
    public void setNativeAdView(MaxNativeAdView view) {}

    public static class MaxNativeAdImage {
        private final Drawable drawable;
        private final Uri uri;

        public MaxNativeAdImage(Drawable drawable) { this(drawable, null); }
        public MaxNativeAdImage(Uri uri) { this(null, uri); }

        private MaxNativeAdImage(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        public Drawable getDrawable() { return drawable; }
        public Uri getUri() { return uri; }
    }
}
