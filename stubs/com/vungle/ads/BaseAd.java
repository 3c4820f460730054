// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private final Context context;
    private final String placementId;
    private final AdConfig adConfig;
    private BaseAdListener adListener;

    protected BaseAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public Context getContext() { return context; }
    public String getPlacementId() { return placementId; }
    public AdConfig getAdConfig() { return adConfig; }
    public BaseAdListener getAdListener() { return adListener; }
    public void setAdListener(BaseAdListener listener) { adListener = listener; }

    public boolean canPlayAd() { return false; }

    public void load() { load(null); }

    /** Loads no ad: the listener hears a no-serve. */
    public void load(String adMarkup) {
        final BaseAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(this, new VungleError(VungleError.NO_SERVE, "No ad to serve")));
        }
    }
}
