// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): bids on nothing; every request answers as a no-fill would.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        sizes.addAll(Arrays.asList(adSizes));
    }

    public List<DTBAdSize> getSizes() { return sizes; }

    /** Bids on nothing: the callback hears a no-fill. */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill")));
    }

    public void stop() {}
}
