// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    /** Nothing was loaded: playing fails. */
    public void play() { play(null); }

    public void play(Context context) {
        BaseAdListener listener = getAdListener();
        if (listener != null) {
            listener.onAdFailedToPlay(this, new VungleError(VungleError.NO_SERVE, "No ad to play"));
        }
    }
}
