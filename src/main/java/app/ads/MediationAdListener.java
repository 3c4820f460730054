/*
 * Receives a load's outcome: subclasses must handle loaded, failed and shown, while onAdOpened
 * does nothing unless overridden.
 */
package app.ads;

public abstract class MediationAdListener {
    public abstract void onAdLoaded(BannerAd banner);
    public abstract void onAdFailedToLoad(MediationAdError error);
    public abstract void onAdShown(MediationNativeAd nativeAd2);

    public void onAdOpened(FullscreenAd interstitial) { }

}
