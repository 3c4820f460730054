package app.ads;

import adapters.GamCustomFormatAd;

/**
 * The unified ad type (variant 5); it exposes a banner, a custom-format ad and a native ad.
 */
public interface NativeAd3 extends AdInfo {
    BannerAd getBannerAd();

    GamCustomFormatAd getCustomFormatAd();

    NativeAd2 getNativeAd();

    void setListener(AdEventListener listener);
}
