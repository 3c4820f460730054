package app.ads;

import android.content.Context;

import listeners.InitializationCallback;

/**
 * The per-SDK contract. Each load lifecycle hook receives the request and the AdResponseCallback
 * that resumes the waiting loader. Showing uses a separate AdResponseHandler.
 */
public interface AdCallbacks {
    void initialize2(Context context, MediationConfiguration2 mediationConfiguration2, InitializationCallback initializationCallback);

    void onAdClicked(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onAdClosed(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onAdExpired(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onAdOpened(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadFailed(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadStarted(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onLoadSucceeded(AdRequestParams adRequestParams, AdResponseCallback adResponseCallback);

    void onShowRequested(AdRequestParams adRequestParams, AdResponseHandler adResponseHandler);
}
