// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): bids on nothing; every request answers as a no-fill would.
package com.amazon.device.ads;

public final class SDKUtilities {
    private SDKUtilities() {}

    public static String getBidInfo(DTBAdResponse response) { return null; }
    public static String getPricePoint(DTBAdResponse response) { return null; }
}
