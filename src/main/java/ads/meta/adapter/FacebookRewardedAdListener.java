/*
 * Receives Meta rewarded interstitial callbacks for one FacebookRewardedAd and reports only the
 * load outcome to that ad's loader.
 */
package ads.meta.adapter;

import app.ads.AdFailures;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedInterstitialAdListener;

public final class FacebookRewardedAdListener implements RewardedInterstitialAdListener {
    public final FacebookRewardedAd rewardedAd;

    public FacebookRewardedAdListener(FacebookRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Success passes the FacebookRewardedAd wrapper, not the Meta Ad, and the loader's return
        // value is not kept.
        rewardedAd.loader.onSuccess(rewardedAd);
    }

    @Override
    public final void onAdClicked(Ad ad) {
        rewardedAd.getClass();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        rewardedAd.getClass();
    }

    @Override
    public final void onRewardedInterstitialCompleted() {
        rewardedAd.getClass();
    }

    @Override
    public final void onRewardedInterstitialClosed() {
        rewardedAd.getClass();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // The AdError is not inspected; every failure is reported with code 205 and the same
        // message.
        AdFailures.report(205, "Failed to load ad", rewardedAd.loader);
    }
}
