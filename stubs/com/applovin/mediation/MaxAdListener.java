// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdClicked(MaxAd ad);
    void onAdLoadFailed(String adUnitId, MaxError error);
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
