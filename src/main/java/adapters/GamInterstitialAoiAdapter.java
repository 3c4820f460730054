/*
 * Receives an interstitial load result for the UNIFIED_AOI ad type and reports it to the app's
 * load callback. A success stores the ad, calls onSuccess with this adapter and then attaches a
 * FullScreenCallback; a failure converts the SDK error. Unlike GamInterstitialAdapter it keeps no
 * event listener and declares no show method, so callers reach the ad through the public
 * interstitialAd field.
 */
package adapters;

import app.ads.MediationAdError;
import app.ads.AdInstance;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.AdResponseCallback;

import ads.adapter.FullScreenCallback;

import androidx.annotation.NonNull;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class GamInterstitialAoiAdapter extends AdManagerInterstitialAdLoadCallback implements AdInstance {

    public final MediationAdConfiguration configuration;
    public final AdLoadCallback callback;
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Copied from the configuration's ttl at construction and returned by getLoadedAt.
     */
    public final long timeoutMillis;
    public final AdType adType = AdType.UNIFIED_AOI;
    public final SDK sdk = SDK.GAM;
    public final Double price;

    public GamInterstitialAoiAdapter(
            @NonNull MediationAdConfiguration mediationAdConfiguration,
            @NonNull AdResponseCallback callback)
    {
        this.configuration = mediationAdConfiguration;
        this.callback = callback;
        this.timeoutMillis = mediationAdConfiguration.ttl;
        this.price = mediationAdConfiguration.ecpm;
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
    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        super.onAdFailedToLoad(p0);

        MediationAdError adError = new MediationAdError(p0.getCode(), p0.getMessage());
        // Load failures reach the callback as MediationAdError with the SDK's code and message.
        callback.onError(adError);
    }
    @Override
    public void onAdLoaded(@NonNull AdManagerInterstitialAd p0) {
        super.onAdLoaded(p0);
        interstitialAd = p0;
        callback.onSuccess(this);
        // The content callback is attached after onSuccess, so code run inside onSuccess sees the
        // ad without it.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 3));
    }
}
