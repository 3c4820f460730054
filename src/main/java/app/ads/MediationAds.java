/*
 * Static entry point for mediated ads. initialize builds the shared AdManager once, wiring it to
 * the lazily created RemoteConfigHolder and to an AdConfigLoader over the application context. It
 * then starts the manager's init job in the manager's own coroutine scope. Other classes such as
 * AdListenerBinder read controller and do nothing while it is still null.
 */
package app.ads;

import android.content.Context;

public abstract class MediationAds {
    /**
     * Read on each initialize call and passed to the init job, so it must be set before initialize
     * is called.
     */
    public static boolean testMode = false;
    public static AdManager controller;
    public static AdConfigLoader configProvider;
    public static final kotlin.Lazy remoteConfigHolder = kotlin.LazyKt.lazy(FirebaseConfigProvider.INSTANCE);

    public static void initialize(Context context, AdsLoadCallback callback) {
        AdManager executor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (MediationAds.controller == null) {
            kotlin.Lazy lazyHolder = MediationAds.remoteConfigHolder;
            RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) lazyHolder.getValue();
            Context applicationContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            // Both the loader and the manager get the application context rather than the caller's
            // Context.
            MediationAds.configProvider = new AdConfigLoader(remoteConfigHolder, applicationContext);
            Context applicationContext1 = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
            if (MediationAds.configProvider == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adConfigurationProvider");
                throw null;
            }
            // The lazy returns the instance already created above, so the loader and the manager
            // share one RemoteConfigHolder.
            MediationAds.controller = new AdManager(applicationContext1, (RemoteConfigHolder) lazyHolder.getValue(), MediationAds.configProvider);
        }
        if (null != (executor = MediationAds.controller)) {
            Context applicationContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            boolean isTestMode = MediationAds.testMode;
            // A job that completed normally is not cancelled either, so it blocks a new launch
            // just as a running one does; only a cancelled job gets replaced.
            kotlinx.coroutines.Job job = executor.backfillSource;
            // A new init job starts only when there is none yet or the last one is
            // cancelled. Otherwise the call leaves the running job alone.
            if (job == null || job.isCancelled()) {
                final AdManager manager = executor;
                executor.backfillSource = kotlinx.coroutines.BuildersKt.launch(executor, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> AddDocumentsToListJobKt.addDocumentsToListJob(manager, applicationContext, isTestMode, callback, cont));
            }
        }
    }

}
