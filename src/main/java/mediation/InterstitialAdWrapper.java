/*
 * Holds one interstitial request's configuration, load callback and server parameters, and shows
 * the ad when the mediation side asks. AdLoadListener sets ad and callback together when it
 * reports the load as succeeded, so both are null before that.
 */
package mediation;

import app.ads.FullscreenAd;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class InterstitialAdWrapper implements MediationInterstitialAd {
    /**
     * Stays null until the ad loads, and showAd with an Activity then does nothing and reports
     * nothing.
     */
    public FullscreenAd ad;
    /**
     * showAd reads this to decide whether a failure goes to the show callback or to the load
     * callback.
     */
    public MediationInterstitialAdCallback callback;
    public final MediationInterstitialAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final ServerParameters serverParameters;

    public InterstitialAdWrapper(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback callback,
                                 ServerParameters serverParameters) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.configuration = configuration;
        this.loadCallback = callback;
        this.serverParameters = serverParameters;
    }

    @Override
    public void showAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-Activity context is reported with code 506 and an empty domain, through the show
        // callback once the ad has loaded, otherwise through the load callback, and nothing is shown.
        if (!(context instanceof Activity)) {
            AdError error = new AdError(506,
                    "Activity context is required", "");
            if (callback != null) {
                callback.onAdFailedToShow(error);
            } else {
                loadCallback.onFailure(error);
            }
            return;
        }
        // Showing is delegated to the app.ads ad with the same Activity; this wrapper reports no
        // show events of its own.
        FullscreenAd fullscreenAd2 = ad;
        if (fullscreenAd2 != null) {
            fullscreenAd2.showAd(context);
        }
    }
}
