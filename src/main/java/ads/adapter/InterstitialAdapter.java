/*
 * Handles the result of loading a Google Mobile Ads interstitial and exposes the ad as a
 * FullscreenAd. A load stores the ad, hands this adapter to the load callback and keeps its return
 * value as the event forwarder. It then attaches a FullScreenCallback of kind 0, which passes
 * click, impression, show and dismiss events through that forwarder. showAd must come after a
 * successful load.
 */
package ads.adapter;

import app.ads.MediationAdError;
import app.ads.AdLoadCallback;
import app.ads.AdResponseCallback;
import app.ads.FullscreenAd;
import app.ads.MediationAdConfiguration;
import app.ads.MediationAdEventForwarder;

import android.app.Activity;
import android.content.Context;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdapter extends InterstitialAdLoadCallback implements FullscreenAd {
    public final MediationAdConfiguration config;
    public final AdLoadCallback callback;
    public final AdType adType;
    public final SDK sdk;
    public final long loadTime;
    public final Double revenue;
    public InterstitialAd interstitialAd;
    public MediationAdEventForwarder listener;

    public InterstitialAdapter(MediationAdConfiguration config, AdResponseCallback callback) {
        this.config = config;
        this.callback = callback;
        this.adType = AdType.INTERSTITIAL;
        this.sdk = SDK.ADMOB;
        // getLoadedAt returns this copy of the configuration's ttl.
        this.loadTime = config.ttl;
        this.revenue = config.ecpm;
    }

    @Override
    public final void setListener(MediationAdEventForwarder listener) {
        this.listener = listener;
    }

    @Override
    public final long getLoadedAt() {
        return this.loadTime;
    }

    @Override
    public final SDK getSdk() {
        return this.sdk;
    }

    @Override
    public final Double getPrice() {
        return this.revenue;
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        MediationAdError error = new MediationAdError(p0.getCode(), p0.getMessage());
        this.callback.onError(error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd it = interstitialAd;
        super.onAdLoaded(it);
        this.interstitialAd = it;
        Object res = this.callback.onSuccess(this);
        // A return value that is not a MediationAdEventForwarder leaves listener null, replacing
        // any forwarder set through setListener, so later events are dropped until setListener is
        // called again.
        this.listener = res instanceof MediationAdEventForwarder ? (MediationAdEventForwarder) res : null;
        interstitialAd = this.interstitialAd;
        // FullScreenCallback reads listener at each event rather than capturing it here, so a
        // later setListener also takes effect.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
    }

    @Override
    public final void showAd(Context context) {
        // Showing needs an Activity; any other Context is reported to the load callback as error
        // 101 and nothing is shown. Before onAdLoaded, interstitialAd is null and show throws
        // NullPointerException.
        if (context instanceof Activity) {
            InterstitialAd interstitialAd = this.interstitialAd;
            interstitialAd.show((Activity) context);
        } else {
            app.ads.AdFailures.report(101, "Activity context is required", this.callback);
        }
    }
}
