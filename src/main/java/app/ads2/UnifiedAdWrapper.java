/*
 * Represents an ad of type UNIFIED from the AMAZON SDK under the mediation UnifiedAd contract. It
 * holds only the request configuration and the load callbacks passed to its constructor. It
 * reports no price, and setListener keeps nothing, so no listener is stored for later events.
 */
package app.ads2;

import app.ads.BannerAd;
import app.ads.AdEventListener;
import app.ads.MediationNativeAd;
import app.ads.AdResponseCallback;
import app.ads.UnifiedAd;
import app.ads.MediationAdConfiguration;
import app.ads.AdLoadCallback;

import adapters.GamCustomFormatAd;

import kotlin.NotImplementedError;

import android.view.View;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.amazon.device.ads.DTBAdBannerListener;

public final class UnifiedAdWrapper implements UnifiedAd, DTBAdBannerListener {
    public final MediationAdConfiguration config;
    /**
     * Keeps the AdResponseCallback passed to the constructor under the AdLoadCallback type shared
     * by the other wrappers.
     */
    public final AdLoadCallback callbacks;

    public UnifiedAdWrapper(MediationAdConfiguration config, AdResponseCallback callbacks) {
        this.config = config;
        this.callbacks = callbacks;
    }

    @Override
    public void setListener(AdEventListener listener) {
    }

    @Override
    public AdType getAdType() {
        return AdType.UNIFIED;
    }

    @Override
    public long getLoadedAt() {
        return config.ttl;
    }

    @Override
    public Double getPrice() {
        return null;
    }

    @Override
    public SDK getSdk() {
        return SDK.AMAZON;
    }

    @Override
    public BannerAd getBannerAd() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public GamCustomFormatAd getCustomFormatAd() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public MediationNativeAd getNativeAd() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdClicked(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdClosed(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdFailed(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdLeftApplication(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdLoaded(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onAdOpen(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onImpressionFired(View adView) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
