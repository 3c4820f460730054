/*
 * Wraps a Meta InterstitialAd so the mediation layer can load, show and track it, with this object
 * acting as the ad's own listener. Load errors and load success go to the loader. After success,
 * the forwarder returned by the loader receives click, impression, display and dismissal events.
 * showAd needs interstitialAd to have been assigned and loaded beforehand.
 */
package ads.meta.adapter;

import app.ads.MediationAdError;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.AdResponseCallback;
import app.ads.FullscreenAd;
import app.ads.MediationAdEventForwarder;

import android.content.Context;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import app.ads.AdFailures;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Adapts a Meta InterstitialAd to FullscreenAd. Load results go to the loader; clicks,
 * impressions, display and dismissal go to the wrapper returned on success.
 */
public final class FacebookInterstitialAd implements FullscreenAd, InterstitialAdListener {

    /* Request configuration parameters of the ad */
    public final MediationAdConfiguration config;

    /* The generated ad to load */
    public InterstitialAd interstitialAd;

    /* Callback for the ad's load events */
    public final AdLoadCallback loader;

    /* Callback for the ad's interaction events */
    public MediationAdEventForwarder callback;

    public FacebookInterstitialAd(MediationAdConfiguration config, AdResponseCallback loader) {
        this.config = config;
        this.loader = loader;
    }

    @Override
    public void setListener(MediationAdEventForwarder callback) {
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
        return AdType.INTERSTITIAL;
    }

    @Override
    public void onAdClicked(Ad ad) {
        if(callback != null) callback.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if(callback != null) callback.onAdImpression();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Without an AdError the failure is reported as code 5 with a null message.
        loader.onError(
          new MediationAdError(adError != null ? adError.getErrorCode() : 5,
            adError != null ? adError.getErrorMessage() : null)
        );
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any listener set earlier through setListener is replaced here by whatever the loader
        // returns.
        var cb = loader.onSuccess(this);
        // A return value that is not a MediationAdEventForwarder leaves callback null, so later
        // events from this ad are dropped silently.
        callback = cb instanceof MediationAdEventForwarder ? (MediationAdEventForwarder) cb : null;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Display and dismissal map to two separate forwarder calls, checkAdapterState and
        // checkAdapter.
        if (callback != null) callback.checkAdapterState();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (callback != null) callback.checkAdapter();
    }

    @Override
    public void showAd(Context context) {
        // When show() returns false, the failure goes through AdFailures with code 2 to the
        // loader, not to the event forwarder.
        if (!interstitialAd.show())
           AdFailures.report(2, "Failed to show interstitial ad", loader);
    }
}
