// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    MaxAdFormat getFormat();
    String getAdUnitId();
    String getNetworkName();
    double getRevenue();
    MaxNativeAd getNativeAd();
}
