/*
 * Reports mediation initialization as succeeded as soon as the adapter status list arrives,
 * whatever the statuses say. A null list throws before the callback is reached, and failure is
 * never reported.
 */
package mediation;

import app.ads.AdsLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.util.List;

public final class AdMobInitializationListener implements AdsLoadCallback {
    public final InitializationCompleteCallback callback;

    public AdMobInitializationListener(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public void onAdsLoaded(List adapterStatus) {
        Intrinsics.checkNotNullParameter(adapterStatus, "adapterStatus");
        this.callback.onInitializationSucceeded();
    }
}
