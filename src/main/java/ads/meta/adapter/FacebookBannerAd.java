/*
 * Adapts a Meta AdView banner to the app's BannerAd interface and acts as its Meta AdListener.
 * Load errors and load success go to the loader. On success this object is handed to
 * loader.onSuccess, and the listener it returns then receives clicks and impressions. The view and
 * the interaction listener live in public fields that other code assigns.
 */
package ads.meta.adapter;

import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.BannerAd;
import app.ads.AdResponseHandler;

import android.view.View;
import android.widget.FrameLayout;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class FacebookBannerAd implements BannerAd, AdListener {

    /* Request configuration parameters of the ad */
    public final MediationAdConfiguration config;

    /* The generated ad to load */
    public AdView adView;

    /* Callback for the ad's load events */
    public final AdLoadCallback loader;

    /* Callback for the ad's interaction events */
    public AdEventListener callback;

    /* Ad container */
    public FrameLayout container;

    public FacebookBannerAd(MediationAdConfiguration config, AdResponseHandler loader) {
        this.config = config;
        this.loader = loader;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void setListener(AdEventListener callback) {
        this.callback = callback;
    }

    @Override
    public long getLoadedAt() {
        return config.ttl;
    }

    @Override
    public Double getPrice() {
        return null;
    }

    @Override
    public SDK getSdk() {
        return SDK.META;
    }

    @Override
    public AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (callback != null) callback.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (callback != null) callback.onAdImpression();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A null AdError is reported as code 101 with a null message, so the loader still hears of
        // the failure.
        loader.onError(
          new MediationAdError(adError != null ? adError.getErrorCode() : 101,
            adError != null ? adError.getErrorMessage() : null)
        );
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Success is reported only when container has been assigned; otherwise the load is dropped
        // and no listener is installed.
        if (container == null) return;
        // The object returned by onSuccess must be an AdEventListener or null, because it is cast
        // before it replaces any listener set through setListener.
        callback = (AdEventListener) loader.onSuccess(this);
    }
}
