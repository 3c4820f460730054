package ads.meta.adapter;

import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.AdResponseCallback;
import app.ads.RewardedAd;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;

/**
 * Holds the request and loader for a Meta rewarded ad. FacebookRewardedAdListener reports the load result
 * through loader.
 */
public final class FacebookRewardedAd implements RewardedAd {

    /* Request configuration parameters of the ad */
    public final MediationAdConfiguration config;

    /* Callback for the ad's load events */
    public final AdLoadCallback loader;

    public FacebookRewardedAd(MediationAdConfiguration config, AdResponseCallback loader) {
        this.config = config;
        this.loader = loader;
    }

    @Override
    public long getLoadedAt() {
        return config.ttl;
    }

    @Override
    public Double getPrice() {
        // No price is reported; callers get null.
        return null;
    }

    @Override
    public SDK getSdk() {
        return SDK.META;
    }

    @Override
    public AdType getAdType() {
        return AdType.REWARDED;
    }
}
