// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): loads no ad; every load answers as a no-fill would.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private static boolean testMode;

    private AdSettings() {}

    public static void addTestDevice(String deviceIdHash) {}
    public static boolean isTestMode(Context context) { return testMode; }
    public static void setTestMode(boolean value) { testMode = value; }
}
