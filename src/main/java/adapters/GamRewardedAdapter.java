/*
 * Describes a rewarded ad (type, SDK.GAM, price, ttl) and serves as its full-screen content
 * callback. Of the show events, only a failure to show has an effect: it is reported through
 * AdFailures with code 202 to the load callback before the superclass runs. Dismissal and showing
 * do nothing, and clicks and impressions only call the superclass.
 */
package adapters;

import app.ads.AdFailures;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.RewardedAd;

import androidx.annotation.NonNull;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class GamRewardedAdapter extends FullScreenContentCallback implements RewardedAd {
    public final MediationAdConfiguration configuration;
    public final AdLoadCallback callback;
    public final Double price;

    public GamRewardedAdapter(
            @NonNull MediationAdConfiguration mediationAdConfiguration,
            @NonNull AdLoadCallback callback
    ) {
        this.configuration = mediationAdConfiguration;
        this.callback = callback;
        // Read once from the configuration's ecpm, whereas getLoadedAt reads ttl from the
        // configuration on each call.
        this.price = mediationAdConfiguration.ecpm;
    }

    @Override
    public long getLoadedAt() {
        return configuration.ttl;
    }

    @Override
    public SDK getSdk() {
        return SDK.GAM;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public AdType getAdType() {
        return AdType.REWARDED;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError p0) {
        AdFailures.report(202, "Failed to show ad", callback);
        super.onAdFailedToShowFullScreenContent(p0);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
