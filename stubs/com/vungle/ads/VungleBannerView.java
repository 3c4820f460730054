// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class VungleBannerView extends FrameLayout {
    private final String placementId;
    private final VungleAdSize adSize;
    private BannerAdListener adListener;

    public VungleBannerView(Context context, String placementId, VungleAdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public String getPlacementId() { return placementId; }
    public VungleAdSize getAdViewSize() { return adSize; }
    public void setAdListener(BannerAdListener listener) { adListener = listener; }
    public BannerAdListener getAdListener() { return adListener; }

    public void load() { load(null); }

    /** Loads no ad: the listener hears a no-serve. */
    public void load(String adMarkup) {
        final BannerAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(new BaseAd(getContext(), placementId, new AdConfig()) { }, new VungleError(VungleError.NO_SERVE, "No ad to serve")));
        }
    }

    public void finishAd() {}
}
