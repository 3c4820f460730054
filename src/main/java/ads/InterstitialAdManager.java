/*
 * Holds the dependencies of the interstitial ad flow, which ProviderFactory injects after
 * construction. It also keeps a list of preloaded ads that InterstitialLoadCallback fills when no
 * direct callback was given. The dismiss and load callbacks and the eligibility check read these
 * fields.
 */
package ads;

import android.app.Application;

import java.util.LinkedList;

import app.ads.interstitial.InterstitialAdController;
import callbacks.InterstitialAdHost;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager implements InterstitialAdController, InterstitialAdHost {

    public PrefsStore sharedPrefs;

    public PlanRepository profileRepository;

    public AnalyticsTracker analyticsUtils;

    public Application app;

    /**
     * Filled only by InterstitialLoadCallback when that callback was created without a function.
     */
    public final LinkedList loadedAds = new LinkedList();

    /** The application (the `app` field), as InterstitialShowContinuation reads it. */
    public final Application getApplication() {
        return this.app;
    }

    /**
     * Throws instead of returning null if the tracker was never injected.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analyticsUtils;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
        throw null;
    }
}
