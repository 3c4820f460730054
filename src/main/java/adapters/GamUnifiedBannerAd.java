/*
 * Presents the banner view delivered for a unified request as a BannerAd of type UNIFIED from
 * SDK.GAM, with ttl and price copied from the configuration at construction. It keeps no listener
 * of its own: setListener writes the owner GamUnifiedAdapter's eventListener, which is where click
 * and impression events are dispatched.
 */
package adapters;

import app.ads.AdEventListener;
import app.ads.MediationAdConfiguration;
import app.ads.BannerAd;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class GamUnifiedBannerAd implements BannerAd {
    public final GamUnifiedAdapter owner;
    /**
     * The view given to GamAdLoaderListener by the SDK; getView returns it unchanged.
     */
    public final AdManagerAdView adView;
    public final long timeoutMillis;
    public final AdType adType;
    public final SDK sdk;
    public final Double price;

    public GamUnifiedBannerAd(GamUnifiedAdapter owner, MediationAdConfiguration configuration, AdManagerAdView adView) {
        this.owner = owner;
        this.adView = adView;
        this.adType = AdType.UNIFIED;
        this.sdk = SDK.GAM;
        this.timeoutMillis = configuration.ttl;
        this.price = configuration.ecpm;
    }

    @Override
    public void setListener(AdEventListener eventListener) {
        owner.eventListener = eventListener;
    }

    @Override
    public long getLoadedAt() {
        return timeoutMillis;
    }

    @Override
    public SDK getSdk() {
        return sdk;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    @Override
    public View getView() {
        return adView;
    }
}
