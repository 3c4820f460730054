/*
 * Contract an adapter implements: it is first initialized with a mediation configuration, then
 * told about each stage of an ad's life, from load start through success or failure, open, click,
 * close and expiry, plus a show request.
 */
package app.ads;

import android.content.Context;

import listeners.InitializationCallback;

public interface AdCallbacks {
    void initialize2(Context context, MediationConfiguration mediationConfiguration2, InitializationCallback initializationCallback);

    void onAdClicked(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onAdClosed(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onAdExpired(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onAdOpened(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadFailed(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadStarted(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadSucceeded(MediationAdConfiguration adRequestParams, AdResponseCallback adResponseCallback);

    /**
     * Unlike every other event here, a show request receives an AdResponseHandler rather than an
     * AdResponseCallback.
     */
    void onShowRequested(MediationAdConfiguration adRequestParams, AdResponseHandler adResponseHandler);
}
