// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): the
// view of an Amazon Direct banner bid. The stand-in never bids, so it is never given a bid to show.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class DTBAdView extends FrameLayout {
    private final DTBAdBannerListener listener;

    public DTBAdView(Context context, DTBAdBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Loads the bid's creative: the stand-in has none to show. */
    public void fetchAd(String bidInfo) {
    }
}
