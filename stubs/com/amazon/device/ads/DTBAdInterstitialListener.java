// Stand-in for Amazon Publisher Services (com.amazon.device.ads, not on Maven Central): the
// interstitial listener. The stand-ins never load an ad, so nothing ever calls it.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener extends DTBAdListener {
    default void onVideoCompleted(View view) {
    }
}
