// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): bids on nothing; every request answers as a no-fill would.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);
    void onSuccess(DTBAdResponse response);
}
