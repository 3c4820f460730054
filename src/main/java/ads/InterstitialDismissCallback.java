/*
 * A full-screen callback for an interstitial. On dismissal it logs an analytics event and stores
 * the current time under lastInterstitialAdShown. BlockerAdEligibilityCheck reads that time for
 * its 60-second spacing. Last, it runs the caller's action.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.PrefsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final InterstitialAdManager manager;

    public final Function0 onDismissed;

    public InterstitialDismissCallback(InterstitialAdManager interstitialAdManager, Function0 action) {
        this.manager = interstitialAdManager;
        this.onDismissed = action;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.getAnalytics().trackEvent("select_item", "interstitial_ad_dismissed", null, null);
        PrefsStore prefsStore = interstitialAdManager.sharedPrefs;
        if (prefsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        // The timestamp is saved before the action runs, so anything the action triggers already
        // sees the new time.
        prefsStore.putLong2(System.currentTimeMillis(), "lastInterstitialAdShown");
        this.onDismissed.invoke();
        super.onAdDismissedFullScreenContent();
    }
}
