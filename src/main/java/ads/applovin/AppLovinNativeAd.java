/*
 * Listens for a MAX native ad load and turns the loaded ad into a NativeAdapter for the mediation
 * layer. Its public fields have no constructor and are assigned from outside. config must be set
 * before a load succeeds. loadCallback and adCallback may stay null, in which case load results
 * and clicks are dropped.
 */
package ads.applovin;

import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdError;
import app.ads.MediationAdConfiguration;

import ads.adapter.NativeAdWrapper;
import ads.adapter.NativeAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeAd extends MaxNativeAdListener {

    public MaxNativeAdLoader nativeAdLoader;
    public AdEventListener adCallback;
    public AdLoadCallback loadCallback;
    public MediationAdConfiguration config;

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdEventListener adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "adUnitId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "error");
        AdLoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            loadCallback.onError(new MediationAdError(maxError.getCode(), maxError.getMessage()));
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "ad");
        MaxNativeAd nativeAd = maxAd.getNativeAd();
        // maxNativeAdView is passed on without a null check, unlike maxAd.
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(this, nativeAd, maxNativeAdView);
        MediationAdConfiguration config = this.config;
        // A missing config throws UninitializedPropertyAccessException naming configuration,
        // before loadCallback hears anything.
        if (config == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        long ttl = config.ttl;
        // The adapter carries config.ttl alongside the wrapper.
        NativeAdapter nativeAdapter = new NativeAdapter(nativeAdWrapper, ttl, 2);
        AdLoadCallback loadCallback = this.loadCallback;
        // The listener returned for the adapter replaces adCallback; the cast throws if onSuccess
        // returns a non-null object that is not an AdEventListener.
        this.adCallback = loadCallback != null ? (AdEventListener) loadCallback.onSuccess(nativeAdapter) : null;
    }
}
