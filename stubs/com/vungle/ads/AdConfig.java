// Stand-in for the Liftoff/Vungle SDK (com.vungle:vungle-ads, not served here): loads no ad; every load answers as a no-fill would.
package com.vungle.ads;

public class AdConfig {
    private int adOrientation = 2;

    public void setAdOrientation(int orientation) { adOrientation = orientation; }
    public int getAdOrientation() { return adOrientation; }
}
