/*
 * Adapts a loaded NativeAdWrapper to the app's MediationNativeAd, reporting AdType.NATIVE from
 * SDK.GAM. Its price is copied from the response when constructed, so the response's price must
 * already be set; GamNativeAdListener sets it first. Listener and view registration are forwarded
 * to the response.
 */
package adapters;

import app.ads.AdEventListener;
import app.ads.RecordingAdEventListener;
import app.ads.AdResponseBase;
import app.ads.MediationNativeAd;

import ads.adapter.NativeAdWrapper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.dorvador.sdk.mediation.dorvador.DSPBranding;

import java.util.Map;

/**
 * Presents a loaded native response as MediationNativeAd by delegating each field to the response.
 * The response keeps the headline in body, the icon's URI in advertiserName, the advertiser in
 * title and the call to action in clickUrl (see NativeAdWrapper's constructors).
 */
public final class GamNativeAdWrapper extends MediationNativeAd {
    /**
     * Supplied by each caller from the configuration's ttl and returned unchanged by getLoadedAt.
     */
    public final long timeoutMillis;
    public final NativeAdWrapper response;
    public final Double price;

    public GamNativeAdWrapper(NativeAdWrapper response, long timeoutMillis) {
        this.response = response;
        this.timeoutMillis = timeoutMillis;
        // A copy taken now; a later change to response.price is not seen by getPrice.
        this.price = response.price;
    }

    @Override
    public void setListener(AdEventListener listener) {
        // The cast throws unless the listener is also an RecordingAdEventListener.
        response.setListener( (RecordingAdEventListener) listener);
    }

    @Override
    public long getLoadedAt() {
        return timeoutMillis;
    }

    @Override
    public SDK getSdk() {
        return SDK.GAM;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE;
    }

    @Override
    public String getHeadline() {
        return response.getBody();
    }

    @Override
    public String getBody() {
        return response.getImpressionUrl();
    }

    @Override
    public String getCallToAction() {
        return response.getClickUrl();
    }

    @Override
    public DSPBranding getAdvertiserBranding() {
        return response.getBrandingInfo();
    }

    @Override
    public String getIcon() {
        return response.advertiserName;
    }

    @Override
    public String getPrice2() {
        return response.getHeadline();
    }

    @Override
    public String getStore() {
        // Always null for this adapter.
        return null;
    }

    @Override
    public String getAdvertiser() {
        return response.getTitle();
    }

    @Override
    public View getMediaView() {
        return response.getMediaView();
    }

    @Override
    public boolean hasVideo() {
        return response.getHasImages();
    }

    @Override
    public boolean hasImages() {
        return response.getHasVideo();
    }

    @Override
    public void registerView(@NonNull View view, @Nullable Map views) {
        // Both arguments are forwarded unchanged; the view map may be null.
        response.registerView(view, views);
    }
}
