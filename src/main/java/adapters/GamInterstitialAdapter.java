/*
 * Receives an interstitial load result, reports it to the app's load callback and later shows the
 * ad. A successful load stores the ad and hands this adapter to callback.onSuccess. It then keeps
 * any MediationAdEventForwarder returned and only afterwards attaches a FullScreenCallback. A
 * failure is converted to MediationAdError. showAd must follow a successful load because it uses
 * the stored ad directly.
 */
package adapters;

import app.ads.MediationAdError;
import app.ads.AdFailures;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.FullscreenAd;
import app.ads.MediationAdEventForwarder;

import ads.adapter.FullScreenCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Interstitial adapter that receives its own load result and is handed to the callback as the
 * FullscreenAd.
 */
public final class GamInterstitialAdapter extends AdManagerInterstitialAdLoadCallback implements FullscreenAd {
    public final MediationAdConfiguration configuration;
    public final AdLoadCallback callback;
    public AdManagerInterstitialAd interstitialAd;
    public final Double price;

    /**
     * Set either by setListener or from the onSuccess return value; whichever runs last wins.
     */
    public MediationAdEventForwarder eventListener;

    public GamInterstitialAdapter(
            @NonNull MediationAdConfiguration mediationAdConfiguration,
            @NonNull AdLoadCallback callback
    ) {
        this.configuration = mediationAdConfiguration;
        this.callback = callback;
        // Read once at construction, so a later change to the configuration's ecpm is not
        // reflected by getPrice.
        this.price = mediationAdConfiguration.ecpm;
    }

    @Override
    public void setListener(MediationAdEventForwarder eventListener) {
        this.eventListener = eventListener;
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
        return AdType.INTERSTITIAL;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        super.onAdFailedToLoad(p0);

        MediationAdError adError = new MediationAdError(p0.getCode(), p0.getMessage());
        // Load failures go to the callback as MediationAdError with the SDK's code and message.
        callback.onError(adError);
    }

    @Override
    public void onAdLoaded(@NonNull AdManagerInterstitialAd p0) {
        super.onAdLoaded(p0);
        interstitialAd = p0;
        Object value = callback.onSuccess(this);
        // A return value that is not a MediationAdEventForwarder leaves the listener null rather
        // than throwing.
        eventListener = value instanceof MediationAdEventForwarder ? (MediationAdEventForwarder) value : null;
        // Attached after onSuccess returns, so the content callback is not yet set while onSuccess
        // runs.
        interstitialAd.setFullScreenContentCallback(
                new FullScreenCallback(this, 2)
        );
    }

    @Override
    public void showAd(Context context) {
        // show needs an Activity; any other context is reported through AdFailures with code 101
        // to the load callback, and the ad is not shown.
        if (context instanceof Activity) {
            interstitialAd.show((Activity) context);
        } else {
            AdFailures.report(101, "Activity context is required", callback);
        }
    }
}
