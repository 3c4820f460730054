// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): bids on nothing; every request answers as a no-fill would.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public class DTBAdResponse {
    private final List<DTBAdSize> adSizes = new ArrayList<>();

    public List<DTBAdSize> getDTBAds() { return adSizes; }
    public int getAdCount() { return adSizes.size(); }
    public String getBidId() { return null; }
    public String getCrid() { return null; }
    // The ad-server targeting keys of the bid (amzn_vid, amzn_h, amznslots, ...); no bid here, so none.
    public java.util.Map<String, String> getDefaultDisplayAdsRequestCustomParams() { return new java.util.HashMap<>(); }
    public java.util.Map<String, String> getDefaultVideoAdsRequestCustomParams() { return new java.util.HashMap<>(); }
}
