/*
 * Adapts a Google Mobile Ads banner to the BannerAd interface by serving as the banner's
 * AdListener. Price and the value returned by getLoadedAt are fixed at construction from the
 * mediation configuration. A successful load hands this adapter to the load callback, and that
 * call's return value becomes the listener for later click and impression events.
 */
package ads.adapter;

import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.AdResponseHandler;
import app.ads.BannerAd;
import app.ads.MediationAdConfiguration;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BannerAdapter extends AdListener implements BannerAd {
    public final MediationAdConfiguration config;
    public final AdLoadCallback callback;
    /**
     * Copied once from config.ecpm, so a later reassignment of that field is not seen here.
     */
    public final Double revenue;
    public AdEventListener listener;
    public AdManagerAdView bannerView;

    public BannerAdapter(MediationAdConfiguration config, AdResponseHandler callback) {
        this.config = config;
        this.callback = callback;
        this.revenue = config.ecpm;
    }

    @Override
    public final void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final long getLoadedAt() {
        // Returns the configuration's ttl as given, with no clock reading taken at load.
        return this.config.ttl;
    }

    @Override
    public final SDK getSdk() {
        return SDK.ADMOB;
    }

    @Override
    public final Double getPrice() {
        return this.revenue;
    }

    @Override
    public final AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public final View getView() {
        return this.bannerView;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Kept in a local so the null check and the call use the same reference; a null listener
        // drops the click.
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        // The SDK error is converted to MediationAdError and goes only to the load callback. The event
        // listener is not told.
        MediationAdError error = new MediationAdError(p0.getCode(), p0.getMessage());
        this.callback.onError(error);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }

    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The onSuccess result is cast without a check, so anything other than null or an
        // AdEventListener throws ClassCastException; it replaces any listener set earlier through
        // setListener.
        AdEventListener res = (AdEventListener) this.callback.onSuccess(this);
        this.listener = res;
    }
}
