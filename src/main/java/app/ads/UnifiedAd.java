/*
 * Loaded ad exposing banner, native and custom format parts, which can also be given an event
 * listener.
 */
package app.ads;

import adapters.GamCustomFormatAd;

public interface UnifiedAd extends AdInfo {
    BannerAd getBannerAd();

    GamCustomFormatAd getCustomFormatAd();

    MediationNativeAd getNativeAd();

    void setListener(AdEventListener listener);
}
