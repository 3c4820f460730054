/*
 * Pairs a load listener with a cache-entry wrapper and hands both to the current AdManager on
 * addListener: the wrapper is registered under the request, then a backfill coroutine starts with
 * the listener. Nothing happens while MediationAds has no controller.
 */
package app.ads;

public final class AdListenerBinder {
    public final MediationAdListener listener;
    public final AdCacheEntry listenersWrapper;

    public AdListenerBinder(MediationAdListener listener, AdCacheEntry adsListenersWrapper) {
        this.listener = listener;
        this.listenersWrapper = adsListenersWrapper;
    }

    public final void addListener(AdLoadContext request) {
        AdManager adManager;
        kotlin.Lazy lazy = MediationAds.remoteConfigHolder;

        AdCacheEntry listenerWrapper = listenersWrapper;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerWrapper, "adsListenersWrapper");
        adManager = MediationAds.controller;
        if (null != adManager) {
            // Registering before the launch lets AdResponseHandler.onSuccess find this wrapper
            // under the same request key.
            adManager.pendingPlacements.put(request, listenerWrapper);
        }

        MediationAdListener listenerManager = listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerManager, "listener");
        adManager = MediationAds.controller;

        if (null != adManager) {
            final AdManager manager = adManager;
            // The coroutine runs in the manager's own scope, adds no context elements and is
            // scheduled at once.
            kotlinx.coroutines.BuildersKt.launch(adManager, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> AdBackfillContinuationKt.AdBackfillContinuation(manager, request, listenerManager, cont));
        }
    }
}
