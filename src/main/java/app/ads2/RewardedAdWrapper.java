/*
 * Wraps an Ad Manager interstitial ad object as a mediation RewardedAd of type REWARDED from the
 * AMAZON SDK, with no price. The rewardedAd field is set by InterstitialLoadCallback when it is
 * created with any variant other than 0. That callback also attaches a FullScreenCallback holding
 * this wrapper. The DTBAdInterstitialListener click and impression methods here do nothing, so
 * those events are not forwarded from this class.
 */
package app.ads2;

import app.ads.RewardedAd;
import app.ads.AdResponseCallback;
import app.ads.MediationAdConfiguration;
import app.ads.AdLoadCallback;

import kotlin.NotImplementedError;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public final class RewardedAdWrapper implements RewardedAd, DTBAdInterstitialListener {

    public final MediationAdConfiguration config;

    /**
     * Receives onSuccess and onError from InterstitialLoadCallback.
     */
    public final AdLoadCallback callbacks;
    /**
     * Null until a successful load. It is typed as AdManagerInterstitialAd because the rewarded
     * path loads through the interstitial load callback.
     */
    public AdManagerInterstitialAd rewardedAd;

    public RewardedAdWrapper(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback) {
        this.config = adRequestParams;
        this.callbacks = adResponseCallback;
    }

    @Override
    public final AdType getAdType() {
        return AdType.REWARDED;
    }

    @Override
    public final long getLoadedAt() {
        return this.config.ttl;
    }

    @Override
    public final Double getPrice() {
        return null;
    }

    @Override
    public final SDK getSdk() {
        return SDK.AMAZON;
    }

    @Override
    public final void onAdClicked(View view) {
    }

    @Override
    public final void onAdClosed(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdFailed(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdLeftApplication(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdLoaded(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdOpen(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onImpressionFired(View view) {
    }
}
