/*
 * Takes load results for a Google rewarded interstitial and passes them to either a
 * RewardedAdWrapper or a GamRewardedAdapter, chosen by variant. On success the owner becomes the
 * ad's full-screen content callback, and then its listener gets onSuccess. On failure the listener
 * gets a fixed error report. contentCallback must be of the type the variant implies, or the cast
 * throws.
 */
package ads.adapter;

import adapters.GamRewardedAdapter;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    // 0: contentCallback is a RewardedAdWrapper, otherwise a GamRewardedAdapter
    public final int variant;
    public final FullScreenContentCallback contentCallback;

    public RewardedAdLoadCallback(FullScreenContentCallback fullScreenContentCallback, int i) {
        this.variant = i;
        this.contentCallback = fullScreenContentCallback;
    }

    public final void handleLoadedAd(RewardedInterstitialAd rewardedInterstitialAd) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.contentCallback;
                // getClass works as a null check: a null contentCallback throws
                // NullPointerException here.
                rewardedAdWrapper.getClass();
                // The callback is installed before onSuccess, so show events that follow the
                // success report reach the wrapper.
                rewardedInterstitialAd.setFullScreenContentCallback(rewardedAdWrapper);
                // Only the wrapper is reported; this method does not keep the ad object.
                rewardedAdWrapper.listener.onSuccess(rewardedAdWrapper);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "ad");
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) this.contentCallback;
                gamRewardedAdapter.getClass();
                rewardedInterstitialAd.setFullScreenContentCallback(gamRewardedAdapter);
                gamRewardedAdapter.callback.onSuccess(gamRewardedAdapter);
                return;
        }
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) this.contentCallback;
                rewardedAdWrapper.getClass();
                // The SDK error is discarded: this listener gets code 201 and the same message
                // whatever the cause.
                app.ads.AdFailures.report(201, "Failed to load ad", rewardedAdWrapper.listener);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) this.contentCallback;
                gamRewardedAdapter.getClass();
                // As in variant 0, the load error's details are dropped in favour of the fixed
                // code 201.
                app.ads.AdFailures.report(201, "Failed to load ad", gamRewardedAdapter.callback);
                return;
        }
    }

    @Override // com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
    public final void onAdLoaded(RewardedInterstitialAd obj) {
        // Both branches call handleLoadedAd, which makes its own variant choice.
        switch (this.variant) {
            case 0:
                handleLoadedAd(obj);
                return;
            default:
                handleLoadedAd(obj);
                return;
        }
    }
}
