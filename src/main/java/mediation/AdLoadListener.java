/*
 * Turns app.ads load results into calls on the mediation load callback of the wrapper this
 * listener was built for. The kind picks both the wrapper type held in target and which events are
 * acted on. A banner load stores the view and keeps the callback returned by onSuccess, an
 * interstitial counts as loaded only when onAdOpened arrives, and a native ad is handed to a
 * coroutine on GlobalScope. Failures are reported for every kind, and events that do not match the
 * kind are ignored.
 */
package mediation;

import mediation.AdLoadCallback;

import app.ads.MediationAdError;
import app.ads.MediationAdListener;
import app.ads.BannerAd;
import app.ads.FullscreenAd;
import app.ads.MediationNativeAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

public final class AdLoadListener extends MediationAdListener {
    // 0: banner ad, 1: native ad, 2: interstitial ad
    public final int kind;
    /**
     * A BannerAdWrapper for kind 0, an AdLoadCallback for kind 1 and an InterstitialAdWrapper for
     * any other kind.
     */
    public final Object target;

    public AdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        BannerAdWrapper bannerAdWrapper;
        switch (kind) {
            case 0:
                bannerAdWrapper = (BannerAdWrapper) target;
                // The view is stored before onSuccess so that getView returns the loaded view
                // rather than an empty one when the mediation side asks for it.
                bannerAdWrapper.view = ad.getView();
                Intrinsics.checkNotNullParameter("banner ad loaded with eCPM " + ad.getPrice(), "message");
                // AdEventReporter later uses the returned callback to report impressions and
                // clicks.
                bannerAdWrapper.callback = (MediationBannerAdCallback)
                        bannerAdWrapper.loadCallback.onSuccess(bannerAdWrapper);
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(MediationAdError adError) {
        int code;
        String message;
        MediationAdLoadCallback mediationAdLoadCallback;
        code = adError.errorCode;
        // Empty text replaces a missing message and is also passed as the error domain; for
        // example, errorCode 3 with a null message becomes AdError(3, "", "").
        String str = "";
        message = adError.errorMessage;
        switch (kind) {
            case 0:
                StringBuilder bannerMessage = new StringBuilder();
                bannerMessage.append("banner ad call failed with error ");
                bannerMessage.append(message);

                Intrinsics.checkNotNullParameter(bannerMessage.toString(), "message");
                ((BannerAdWrapper) target).loadCallback.onFailure(new AdError(code, message == null ? str : message, str));
                break;
            case 1:
                StringBuilder nativeMessage = new StringBuilder();
                nativeMessage.append("Native ad call failed with error ");
                nativeMessage.append(message);

                Intrinsics.checkNotNullParameter(nativeMessage.toString(), "message");
                mediationAdLoadCallback = ((AdLoadCallback) target).loadCallback;
                mediationAdLoadCallback.onFailure(new AdError(code, message == null ? str : message, str));
                break;
            // Any kind other than 0 and 1 is treated as interstitial here, unlike onAdOpened,
            // which acts only on kind 2.
            default:
                StringBuilder interstitialMessage = new StringBuilder();
                interstitialMessage.append("interstitial ad call failed with error ");
                interstitialMessage.append(message);

                Intrinsics.checkNotNullParameter(interstitialMessage.toString(), "message");
                ((InterstitialAdWrapper) target).loadCallback.onFailure(new AdError(code, message == null ? str : message, str));
                break;
        }
    }

    @Override
    public void onAdOpened(FullscreenAd ad) {
        InterstitialAdWrapper interstitialAdWrapper;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter("interstitial ad call success with eCPM " + ad.getPrice(), "message");
                interstitialAdWrapper = (InterstitialAdWrapper) target;
                // The ad is stored before onSuccess so that InterstitialAdWrapper.showAd has an ad
                // to show.
                interstitialAdWrapper.ad = ad;
                interstitialAdWrapper.callback = (MediationInterstitialAdCallback)
                        interstitialAdWrapper.loadCallback.onSuccess(interstitialAdWrapper);
        }
    }

    @Override
    public void onAdShown(MediationNativeAd ad) {
        switch (kind) {
            case 1:
                // GlobalScope ties this work to no lifecycle, so nothing cancels it when the
                // request's owner goes away.
                BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new NativeAdListenerWrapper(ad, (AdLoadCallback) target, null));
        }
    }
}
