/*
 * Holds the shared state of the blocker ad flow. It keeps the application, plan repository and
 * preferences that ProviderFactory sets after construction, and a LiveData loading flag that the
 * countdown sets to true. It also holds a queue of three ad configs, which BlockerAdTimerStarter
 * consumes one per run, and the last ad view obtained. loadBlockerAd sets up a banner on the main
 * dispatcher only while no view is held.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

import ads.blocker.BlockerAdController;
import app.config.PrefsStore;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import app.di.PlanRepository;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.events.LoadingEvent;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BlockerAdManager implements BlockerAdController {

    public Application app;

    public PlanRepository profileRepository;

    public PrefsStore sharedPrefs;

    /**
     * Starts as false; BlockerAdCountdownTimer.onFinish is the writer that sets it to true.
     */
    public final androidx.lifecycle.MutableLiveData stateLiveData = new androidx.lifecycle.MutableLiveData(new LoadingEvent(Boolean.FALSE));

    public final LinkedList adQueue = new LinkedList();
    /**
     * BlockerAdViewCallback writes this: it is set when a banner loads or a native ad is shown,
     * and cleared on load failure. While it is non-null, loadBlockerAd returns early.
     */
    public View view;

    public final LinkedList pendingAds = new LinkedList();

    /**
     * Queue order is show order: the first ad is due after 10 s and each of the next two after 180
     * s, because BlockerAdCountdownTimer uses these durations.
     */
    public BlockerAdManager() {
        this.adQueue.add(new AdUnitConfig("YOUR_BLOCKER_AD_UNIT_ID_1", 10000L, "blocker_ad_common_first"));
        this.adQueue.add(new AdUnitConfig("YOUR_BLOCKER_AD_UNIT_ID_2", 180000L, "blocker_ad_common_second"));
        this.adQueue.add(new AdUnitConfig("YOUR_BLOCKER_AD_UNIT_ID_3", 180000L, "blocker_ad_common_third"));
    }

    /**
     * Throws instead of returning null if the preferences were never injected.
     */
    public final PrefsStore getSharedPrefs() {
        PrefsStore prefsStore = this.sharedPrefs;
        if (prefsStore != null) {
            return prefsStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
        throw null;
    }

    public final void loadBlockerAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.view != null) {
            return;
        }
        // The AdView is created with the given context on the calling thread, then configured by
        // BannerAdSetup inside a coroutine on the main dispatcher.
        AdView adView = new AdView(context);
        GlobalScope appScope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(appScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { new BannerAdSetup(adView, this, context, "YOUR_BANNER_AD_UNIT_ID", "scan_complete").setUp(); return kotlin.Unit.INSTANCE; });
    }
}
