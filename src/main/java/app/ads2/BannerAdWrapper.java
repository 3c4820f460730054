/*
 * Adapts a banner ad held in an AdManagerAdView to the mediation BannerAd contract and reports it
 * as a BANNER ad from the AMAZON SDK. As a DTBAdBannerListener it passes only clicks and
 * impressions on to the AdEventListener most recently given to setListener. The other banner
 * events do nothing. The adView and price fields are never assigned in this class, so getView and
 * getPrice return null until other code sets them.
 */
package app.ads2;

import app.ads.BannerAd;
import app.ads.AdEventListener;
import app.ads.AdResponseHandler;
import app.ads.MediationAdConfiguration;
import app.ads.AdLoadCallback;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.amazon.device.ads.DTBAdBannerListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BannerAdWrapper implements BannerAd, DTBAdBannerListener {
    public final MediationAdConfiguration config;
    public final AdLoadCallback callbacks;
    public AdManagerAdView adView;
    public AdEventListener listener;
    public Double price;

    public BannerAdWrapper(MediationAdConfiguration config, AdResponseHandler callbacks) {
        this.config = config;
        this.callbacks = callbacks;
    }

    @Override
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public long getLoadedAt() {
        return config.ttl;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public SDK getSdk() {
        return SDK.AMAZON;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onAdClicked(View adView) {
        // The field is copied into a local once, so the null check and the call use the same
        // listener even if setListener runs in between.
        var listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed(View adView) {
    }

    @Override
    public void onAdFailed(View adView) {
    }

    @Override
    public void onAdLeftApplication(View adView) {
    }

    @Override
    public void onAdLoaded(View adView) {
    }

    @Override
    public void onAdOpen(View adView) {
    }

    @Override
    public void onImpressionFired(View adView) {
        var listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
