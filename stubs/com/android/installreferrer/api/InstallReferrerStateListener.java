// Stand-in for the Play Store's Install Referrer listener (see InstallReferrerClient).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    default void onInstallReferrerServiceDisconnected() {
    }
}
