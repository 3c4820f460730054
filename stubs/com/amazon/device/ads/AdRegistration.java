// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): bids on nothing; every request answers as a no-fill would.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static String appKey;
    private static boolean testMode;
    private static boolean loggingEnabled;
    private static boolean useGeoLocation;

    private AdRegistration() {}

    public static synchronized AdRegistration getInstance(String key, Context context) {
        appKey = key;
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }

    public static String getAppKey() { return appKey; }
    public static boolean isInitialized() { return instance != null; }
    public static void enableTesting(boolean enable) { testMode = enable; }
    public static boolean isTestMode() { return testMode; }
    public static void enableLogging(boolean enable) { loggingEnabled = enable; }
    public static void useGeoLocation(boolean enable) { useGeoLocation = enable; }
}
