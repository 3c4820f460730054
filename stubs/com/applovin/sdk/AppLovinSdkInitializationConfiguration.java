// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.applovin.sdk;

import android.content.Context;

/**
 * Immutable holder of an SDK key and a mediation provider, which stays null unless set on the
 * Builder; builder() ignores its Context.
 */
public final class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(String sdkKey, String mediationProvider) {
        this.sdkKey = sdkKey;
        this.mediationProvider = mediationProvider;
    }

    public String getSdkKey() { return sdkKey; }
    public String getMediationProvider() { return mediationProvider; }

    public static Builder builder(String sdkKey, Context context) { return new Builder(sdkKey); }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;

        Builder(String sdkKey) { this.sdkKey = sdkKey; }

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider);
        }
    }
}
