/*
 * A load callback for an interstitial. It either hands the loaded ad to a caller-supplied function
 * or, when no function was given, queues the ad on the manager. On failure, the function (if any)
 * receives null, and a failure event is logged in both cases.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;

    public final Function1 callback;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Function1 function1) {
        // A null function means preload mode, in which loaded ads go to loadedAds instead of to a
        // caller.
        this.callback = function1;
        this.manager = interstitialAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Function1 function1 = this.callback;
        InterstitialAdManager interstitialAdManager = this.manager;
        if (function1 != null) {
            function1.invoke(null);
        }
        adError.toString();
        interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_failed_to_load", null, null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Function1 function1 = this.callback;
        InterstitialAdManager interstitialAdManager = this.manager;
        if (function1 != null) {
            // When a callback exists, the ad goes only to it: it is not added to loadedAds and no
            // loaded event is logged.
            function1.invoke(interstitialAd);
        } else {
            interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_loaded", null, null);
            interstitialAdManager.loadedAds.add(interstitialAd);
        }
    }
}
