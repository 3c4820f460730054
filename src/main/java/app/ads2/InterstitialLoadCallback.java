/*
 * Receives Google Ad Manager interstitial load results and hands them to one of two wrappers
 * chosen by variant: 0 for an InterstitialAdWrapper, any other value for a RewardedAdWrapper. On
 * success the loaded ad is stored in the wrapper, the wrapper's load callbacks are told of the
 * success, and a full-screen content callback is attached to the ad. On failure the error's code
 * and message are passed to onError as a MediationAdError. onAdLoaded only delegates to
 * handleLoaded.
 */
package app.ads2;

import app.ads.MediationAdEventForwarder;
import app.ads.MediationAdError;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.adapter.FullScreenCallback;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    /** An InterstitialAdWrapper when variant is 0, otherwise a RewardedAdWrapper. */
    public final Object target;

    /**
     * Must match the runtime type of target, because each branch casts target without checking; a
     * mismatch throws ClassCastException.
     */
    public final int variant;

    public InterstitialLoadCallback(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    public final void handleLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        int kind = this.variant;
        Object obj = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adManagerInterstitialAd, "");
                super.onAdLoaded(adManagerInterstitialAd);
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) obj;
                // The ad is stored before onSuccess runs, so the wrapper already holds it while
                // the success handler executes.
                interstitialAdWrapper.interstitialAd = adManagerInterstitialAd;
                Object result = interstitialAdWrapper.callbacks.onSuccess(interstitialAdWrapper);
                // The value onSuccess returns becomes the event listener only if it is a
                // MediationAdEventForwarder. Any other value, including null, clears the listener.
                interstitialAdWrapper.listener = result instanceof MediationAdEventForwarder ? (MediationAdEventForwarder) result : null;
                InterstitialAd interstitialAd = interstitialAdWrapper.interstitialAd;
                if (interstitialAd == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                // Attaches the variant 0 content callback so that show, dismiss, click and
                // impression events reach the listener just set.
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(interstitialAdWrapper, 0));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adManagerInterstitialAd, "");
                super.onAdLoaded(adManagerInterstitialAd);
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) obj;
                rewardedAdWrapper.rewardedAd = adManagerInterstitialAd;
                // Unlike the interstitial branch, this one ignores the return value of onSuccess.
                // The ad is then given a FullScreenCallback with variant 1 that holds the rewarded
                // wrapper.
                rewardedAdWrapper.callbacks.onSuccess(rewardedAdWrapper);
                InterstitialAd interstitialAd2 = rewardedAdWrapper.rewardedAd;
                if (interstitialAd2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                }
                interstitialAd2.setFullScreenContentCallback(new FullScreenCallback(rewardedAdWrapper, 1));
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.variant;
        Object obj = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "");
                // The SDK error becomes a MediationAdError with the same code and message. No ad
                // is stored on failure, so the wrapper's ad field keeps whatever value it had
                // before.
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialAdWrapper) obj).callbacks.onError(new MediationAdError(loadAdError.getCode(), loadAdError.getMessage()));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                ((RewardedAdWrapper) obj).callbacks.onError(new MediationAdError(loadAdError.getCode(), loadAdError.getMessage()));
                break;
        }
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        switch (this.variant) {
            case 0:
                handleLoaded(adManagerInterstitialAd);
                break;
            default:
                handleLoaded(adManagerInterstitialAd);
                break;
        }
    }
}
