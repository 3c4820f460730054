// Stand-in for Amazon Publisher Services (com.amazon.device.ads, not on Maven Central): the banner
// listener. The stand-ins never load an ad, so nothing ever calls it.
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}
