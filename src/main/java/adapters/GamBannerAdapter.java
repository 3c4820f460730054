/*
 * Loads a banner into an AdManagerAdView and reports the outcome to the app's load callback.
 * loadAd builds the view with sizes from HomeActivityUtils.resolveAdSizes and registers this
 * object as its AdListener, so the SDK's load, failure, click and impression events all come back
 * here. On a successful load the object returned by callback.onSuccess becomes eventListener,
 * which then receives clicks and impressions. getView returns null until loadAd has run.
 */
package adapters;

import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.BannerAd;
import app.home.HomeActivityUtils;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class GamBannerAdapter extends AdListener implements BannerAd {
    public final MediationAdConfiguration configuration;
    public final AdLoadCallback callback;
    public AdManagerAdView adView;

    /**
     * Written by setListener and overwritten by the onSuccess return value on load, whichever
     * comes last; while null, click and impression events are dropped.
     */
    public AdEventListener eventListener;

    public GamBannerAdapter(
            @NonNull MediationAdConfiguration adConfig,
            @NonNull AdLoadCallback callback
    ) {
        this.configuration = adConfig;
        this.callback = callback;
    }

    @Override
    public void setListener(AdEventListener eventListener) {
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
        return configuration.ecpm;
    }

    @Override
    public AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public View getView() {
        return adView;
    }

    /**
     * The view gets its ad unit id, sizes and this listener before its own loadAd call, so the
     * load result and every later event reach this object.
     */
    public void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(configuration.context, configuration.adUnitId);
        AdSize[] adSizes = HomeActivityUtils.resolveAdSizes(configuration.adaptiveAdWidth, configuration.adaptiveAdHeight, configuration);
        AdManagerAdView view = new AdManagerAdView(configuration.context);
        view.setAdUnitId(configuration.adUnitId);
        view.setAdSizes(adSizes);
        view.setAdListener(this);
        adView = view;
        builder.withAdListener(this);
        AdManagerAdView adView1 = adView;
        if (adView1 != null) {
            adView1.loadAd(new AdManagerAdRequest.Builder().build());
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        // The failure reaches the load callback as a MediationAdError with the SDK's code and message.
        super.onAdFailedToLoad(p0);
        MediationAdError adError = new MediationAdError(p0.getCode(), p0.getMessage());
        callback.onError(adError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (eventListener != null) {
            eventListener.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The cast requires onSuccess to return an AdEventListener or null; any other type throws
        // a ClassCastException here.
        eventListener = (AdEventListener) callback.onSuccess(this);
    }
}
