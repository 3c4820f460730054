package ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import callback.InitCallback;

/**
 * Serves both the AppLovin and Audience Network initializers and forwards either result to one
 * InitCallback.
 */
public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener, AudienceNetworkAds.InitListener {

    public final InitCallback callback;

    public SdkInitCallback(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        InitCallback callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        if (initResult.isSuccess()) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailure(initResult.getMessage());
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        InitCallback callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        // This listener has no failure path, so reaching it always counts as success.
        callback.onInitSuccess();
    }
}
