// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

import android.content.Context;

public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId, new AdConfig());
    }

    public String getAdTitle() { return ""; }
    public String getAdBodyText() { return ""; }
    public String getAdCallToActionText() { return ""; }
    public String getAppIcon() { return null; }
    public void unregisterView() {}
}
