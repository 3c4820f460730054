// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;

    public AdManagerAdView(Context context) { super(context); }
    public AdManagerAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes;
        if (sizes != null && sizes.length > 0) {
            setAdSize(sizes[0]);
        }
    }

    public AdSize[] getAdSizes() { return adSizes; }

    public void loadAd(AdManagerAdRequest request) { super.loadAd(request); }
}
