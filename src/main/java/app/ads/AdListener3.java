package app.ads;

/**
 * onAdOpened has an empty default and is optional. The other three must be implemented.
 */
public abstract class AdListener3 {
    public abstract void onAdLoaded(BannerAd banner);
    public abstract void onAdFailedToLoad(AdError2 error);
    public abstract void onAdShown(NativeAd2 nativeAd2);

    public void onAdOpened(FullscreenAd2 interstitial) { }

}
