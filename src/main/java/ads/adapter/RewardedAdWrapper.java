/*
 * Adapts a Google rewarded ad to the app's RewardedAd interface and serves as the ad's full-screen
 * content callback. The constructor copies ttl and ecpm from the configuration; the getters return
 * those copies along with fixed type and SDK values. RewardedAdLoadCallback installs this object
 * on the loaded ad and calls listener.onSuccess. Of the full-screen events handled here, only a
 * failure to show reaches the listener.
 */
package ads.adapter;

import app.ads.AdResponseCallback;
import app.ads.RewardedAd;
import app.ads.MediationAdConfiguration;
import app.ads.AdLoadCallback;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdWrapper extends FullScreenContentCallback implements RewardedAd {
    public final MediationAdConfiguration config;
    public final AdLoadCallback listener;
    public final AdType adType = AdType.REWARDED;
    public final SDK sdk = SDK.ADMOB;
    /**
     * Holds the configuration's ttl, which getLoadedAt returns unchanged.
     */
    public final long expiryMillis;
    public final Double priceValue;

    public RewardedAdWrapper(MediationAdConfiguration mediationAdConfiguration, AdResponseCallback adResponseCallback) {
        this.config = mediationAdConfiguration;
        this.listener = adResponseCallback;
        this.expiryMillis = mediationAdConfiguration.ttl;
        this.priceValue = mediationAdConfiguration.ecpm;
    }

    @Override
    public final long getLoadedAt() {
        return this.expiryMillis;
    }

    @Override
    public final SDK getSdk() {
        return this.sdk;
    }

    @Override
    public final Double getPrice() {
        return this.priceValue;
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "p0");
        // Reports the fixed code 202 before calling the superclass; the AdError's details are not
        // passed on.
        app.ads.AdFailures.report(202, "Failed to show ad", this.listener);
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
