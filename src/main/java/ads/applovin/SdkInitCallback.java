/*
 * Maps SDK start-up outcomes to the callback: Audience Network results split on isSuccess, while
 * AppLovin start-up always counts as success.
 */
package ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import listeners.InitializationCallback;

/**
 * Serves both the AppLovin and Audience Network initializers and forwards either result to one
 * InitializationCallback.
 */
public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener, AudienceNetworkAds.InitListener {

    public final InitializationCallback callback;

    public SdkInitCallback(InitializationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        InitializationCallback callback = this.callback;
        // A null callback given at construction throws here, when the first result arrives, not
        // when the object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        if (initResult.isSuccess()) {
            callback.onInitialized();
        } else {
            callback.onInitFailure(initResult.getMessage());
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        InitializationCallback callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.onInitialized();
    }
}
