// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not on Maven Central): loads no ad; every load answers as a no-fill would.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);
    void onUserEarnedReward(RewardItem rewardItem);
    void onVideoStart();
    void onVideoComplete();
}
