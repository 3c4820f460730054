/*
 * Wraps a MAX rewarded ad as a RewardedAd for the mediation layer and reports only load results. A
 * success hands this object to the callback from construction, and a failure hands it a
 * MediationAdError built from the MAX error. Whatever onSuccess returns is discarded.
 */
package ads.applovin;

import app.ads.AdLoadCallback;
import app.ads.MediationAdError;
import app.ads.AdResponseCallback;
import app.ads.MediationAdConfiguration;
import app.ads.RewardedAd;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Adapts a MAX rewarded ad to RewardedAd. It holds no event listener, so display, click, hide and
 * reward events stop here.
 */
public final class AppLovinRewardedAd implements RewardedAd, MaxRewardedAdListener {

    public final MediationAdConfiguration config;
    /**
     * Typed as AdLoadCallback although the constructor takes an AdResponseCallback; this class
     * calls only onSuccess and onError through it.
     */
    public final AdLoadCallback requestCallback;
    public MaxRewardedAd rewardedAd;

    public AppLovinRewardedAd(MediationAdConfiguration config, AdResponseCallback requestCallback) {
        this.config = config;
        this.requestCallback = requestCallback;
    }

    @Override
    public final long getLoadedAt() {
        // Returns config.ttl unchanged on every call.
        return config.ttl;
    }

    @Override
    public final SDK getSdk() {
        return SDK.APPLOVIN;
    }

    @Override
    public final Double getPrice() {
        // No price is reported here; callers receive null.
        return null;
    }

    @Override
    public final AdType getAdType() {
        return AdType.REWARDED;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
        // The ad unit id in str is checked for null but not forwarded.
        MediationAdError errorResult = new MediationAdError(maxError.getCode(), maxError.getMessage());
        requestCallback.onError(errorResult);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        // Unlike the interstitial, the returned object is ignored, and each load success reports
        // this same object again.
        requestCallback.onSuccess(this);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // Both arguments are still checked, so a null from MAX throws even though nothing is
        // forwarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxReward, "p1");
    }
}
