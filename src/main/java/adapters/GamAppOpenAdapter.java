/*
 * Receives the Google ads SDK's app-open load result and reports it to the app's load callback,
 * and describes the ad (AdType.APP_OPEN, SDK.GAM, price, ttl) through AdInstance. On success it
 * attaches a FullScreenCallback built around itself and then calls onSuccess; on failure it
 * converts the SDK error. The loaded AppOpenAd is not kept in a field; only the content callback
 * set on it refers back here.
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
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class GamAppOpenAdapter extends AppOpenAd.AppOpenAdLoadCallback implements AdInstance {

    public final MediationAdConfiguration configuration;
    public final AdLoadCallback callback;
    /**
     * Copied from the configuration's ttl at construction; getLoadedAt returns it unchanged.
     */
    public final long timeoutMillis;
    public final AdType adType = AdType.APP_OPEN;
    public final SDK sdk = SDK.GAM;
    public final Double price;

    public GamAppOpenAdapter(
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
    public void onAdLoaded(@NonNull AppOpenAd p0) {
        super.onAdLoaded(p0);
        // The content callback is attached before onSuccess, so it is already in place when the
        // load callback starts using this instance.
        p0.setFullScreenContentCallback(new FullScreenCallback(this, 4));
        callback.onSuccess(this);
    }
}
