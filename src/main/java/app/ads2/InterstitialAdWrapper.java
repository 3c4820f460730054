/*
 * Wraps a loaded Google Ad Manager interstitial as a mediation FullscreenAd of type INTERSTITIAL
 * from the AMAZON SDK, with no price. InterstitialLoadCallback with variant 0 does three things on
 * load: it fills interstitialAd, sets listener from the value the load callbacks return, and
 * attaches an InterstitialContentCallback. showAd relies on that having happened. It checks for an
 * Activity, attaches a fresh content callback and shows the ad. The DTBAdInterstitialListener
 * click and impression events go straight to the listener.
 */
package app.ads2;

import app.ads.FullscreenAd;
import app.ads.AdResponseCallback;
import app.ads.MediationAdEventForwarder;
import app.ads.MediationAdConfiguration;
import app.ads.AdLoadCallback;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.NotImplementedError;

public final class InterstitialAdWrapper implements FullscreenAd, DTBAdInterstitialListener {

    public final MediationAdConfiguration config;

    public final AdLoadCallback callbacks;

    /**
     * Set either by InterstitialLoadCallback after a successful load or by setListener. It may be
     * null, and each forwarding method in these files checks for that before calling it.
     */
    public MediationAdEventForwarder listener;
    /**
     * Stays null until the load callback stores the loaded ad. showAd throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public AdManagerInterstitialAd interstitialAd;

    public InterstitialAdWrapper(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback) {
        this.config = adRequestParams;
        this.callbacks = adResponseCallback;
    }

    @Override
    public final AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public final long getLoadedAt() {
        return this.config.ttl;
    }

    @Override
    public final Double getPrice() {
        return null;
    }

    @Override
    public final SDK getSdk() {
        return SDK.AMAZON;
    }

    @Override
    public final void onAdClicked(View view) {
        MediationAdEventForwarder mediationAdEventForwarder = this.listener;
        if (mediationAdEventForwarder != null) {
            mediationAdEventForwarder.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdFailed(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdLeftApplication(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdLoaded(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onAdOpen(View view) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onImpressionFired(View view) {
        MediationAdEventForwarder mediationAdEventForwarder = this.listener;
        if (mediationAdEventForwarder != null) {
            mediationAdEventForwarder.onAdImpression();
        }
    }

    @Override
    public final void setListener(MediationAdEventForwarder mediationAdEventForwarder) {
        this.listener = mediationAdEventForwarder;
    }

    @Override
    public final void showAd(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        boolean isActivity = context instanceof Activity;
        AdLoadCallback adLoadCallback = this.callbacks;
        // show needs an Activity, so for any other context the failure goes to the load callbacks
        // with code 101 and the method returns without showing anything.
        if (!isActivity) {
            app.ads.AdFailures.report(101, "Activity context is required", adLoadCallback);
            return;
        }
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        // Sets a new content callback with variant 1 in place of the one attached at load time, so
        // full-screen events still reach whatever listener the wrapper holds when they fire.
        adManagerInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 1));
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        // The cast holds because the instanceof check above already returned for every
        // non-Activity context.
        interstitialAd.show((Activity) context);
    }
}
