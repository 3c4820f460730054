// Stand-in for Amazon Publisher Services (com.amazon.device.ads, not on Maven Central): the ad view
// listener. The stand-ins never load an ad, so nothing ever calls it.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdListener {
    void onAdClicked(View view);

    void onAdClosed(View view);

    void onAdFailed(View view);

    void onAdLeftApplication(View view);

    void onAdLoaded(View view);

    void onAdOpen(View view);

    void onImpressionFired(View view);
}
