/*
 * Turns one adapter's load callbacks into the result of a suspended load. Each outcome resumes the
 * given continuation, with AdFailure on error or AdSuccess wrapping a timestamped CacheEntry. Each
 * outcome is also reported as an AD_RESPONSE event through AdManager.reportAdError. On success the
 * handler may also return a RecordingAdEventListener built around the listener registered for the
 * request.
 */
package app.ads;

import com.dorvador.sdk.mediation.AdType;

import app.work.AdListenerWrapper;
import app.work3.WorkEnqueueAction;

public final class AdResponseHandler implements AdLoadCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final double sdkPriority;
    public final double adTypePriority;
    public final MediationAdConfiguration request;
    public final AdLoadContext adRequest;
    public final AdManager adManager;
    public final AdType adType;

    public AdResponseHandler(double sdkPriority, double adTypePriority, AdLoadContext adRequest, AdManager adManager, AdType adType, MediationAdConfiguration request, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
        this.sdkPriority = sdkPriority;
        this.adTypePriority = adTypePriority;
        this.request = request;
        this.adRequest = adRequest;
        this.adManager = adManager;
        this.adType = adType;
    }

    /** The form BannerLoadCoroutine builds, with the continuation of its suspendCancellableCoroutine. */
    public AdResponseHandler(double sdkPriority, double adTypePriority, AdLoadContext adRequest, AdManager adManager, AdType adType, MediationAdConfiguration request, kotlinx.coroutines.CancellableContinuation continuation) {
        // The continuation must be a CancellableContinuationImpl; any other implementation makes
        // this cast throw ClassCastException.
        this(sdkPriority, adTypePriority, adRequest, adManager, adType, request, (kotlinx.coroutines.CancellableContinuationImpl) continuation);
    }

    @Override
    public final void onError(MediationAdError error) {
        // A null error leaves the continuation unresumed, yet it is still reported below with a
        // null error.
        if (null != error) {
            AdFailure adFailure = new AdFailure();
            this.continuation.resumeWith(adFailure);
        }
        AnalyticsEvent event = AnalyticsEvent.AD_RESPONSE;
        this.adManager.reportAdError(this.request, event, this.adType, error);
        return;
    }

    @Override
    public final Object onSuccess(Object adInfo) {
        Object returnValue;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AdInfo) adInfo, "ad");
        long currentTimeMs = System.currentTimeMillis();
        // The priorities are what the cache queues order by, requestTimeMs is the moment the ad
        // arrived, and the header-bidding flag comes from the request configuration.
        CacheEntry cacheEntry = new CacheEntry(this.sdkPriority, this.adTypePriority, (AdInfo) adInfo, currentTimeMs, this.request.adUnitId, this.adRequest.placementId, this.request.headersBinding);
        AdSuccess adSuccess = new AdSuccess(cacheEntry);
        this.continuation.resumeWith(adSuccess);
        AnalyticsEvent event = AnalyticsEvent.AD_RESPONSE;
        AnalyticsEvent analyticsEvent = event;
        this.adManager.reportAdError(this.request, analyticsEvent, this.adType, null);

        AdManager adManager = null;

        // A listener is returned only when a wrapper was registered under this request and holds a
        // non-null listener; otherwise the method returns null.
        Object object = this.adManager.pendingPlacements.get(this.adRequest);
        if (object != null) {
            AdListenerWrapper adListenerWrapper = ((AdCacheEntry) object).ad;
            if (adListenerWrapper != null) {
                AdManager loader = this.adManager;
                MediationAdConfiguration request = this.request;
                AdType adType = this.adType;
                ActionTask actionTask = new ActionTask(0, loader, request, adType);

                adManager = loader;
                AdLoadContext adRequest = this.adRequest;
                adType = this.adType;

                WorkEnqueueAction selectedAdListener = new WorkEnqueueAction(adManager, adRequest, request, adType, 1);
                // The result wraps the registered listener with an ActionTask and a
                // WorkEnqueueAction built from the same manager, request and ad type.
                returnValue = new RecordingAdEventListener(adListenerWrapper, actionTask, selectedAdListener);
                return returnValue;
            }
        }
        returnValue = null;
        return returnValue;
    }

}
