/*
 * Receives native and custom-format ads from the Google ads SDK and passes each to one of
 * GamAdLoadListener's two callbacks. Native ads are wrapped with a NativeAdView carrying a
 * MediaView, priced from the configuration and handed to primaryCallback; custom-format ads go to
 * secondaryCallback. In both cases the callback's return value, cast to AdEventListener, becomes
 * the shared listener's eventListener, so clicks and impressions reported to GamAdLoadListener go
 * to it.
 */
package adapters;

import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ui.actions.ActionHandler;

import ads.adapter.NativeAdWrapper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class GamNativeAdListener implements NativeAd.OnNativeAdLoadedListener,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final MediationAdConfiguration configuration;
    public final GamAdLoadListener listener;

    public GamNativeAdListener(MediationAdConfiguration configuration, GamAdLoadListener listener) {
        this.configuration = configuration;
        this.listener = listener;
    }

    @Override
    public void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd ad) {
        GamCustomFormatAd wrapper =
                new GamCustomFormatAd(ad, configuration.ttl, new ActionHandler(listener, 8));
        AdLoadCallback secondaryCallback = this.listener.secondaryCallback;
        listener.eventListener =
                secondaryCallback != null ? (AdEventListener) secondaryCallback.onSuccess(wrapper) : null;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd it) {
        NativeAdView nativeAdView = new NativeAdView(configuration.context);
        nativeAdView.setMediaView(new MediaView(configuration.context));
        NativeAdWrapper wrapper = new NativeAdWrapper(listener, it, nativeAdView);
        // Set before the GamNativeAdWrapper is built, because its constructor copies the price
        // from this wrapper.
        wrapper.price = configuration.ecpm;

        GamNativeAdWrapper gamNativeAdWrapper = new GamNativeAdWrapper(wrapper, configuration.ttl);
        AdLoadCallback primaryCallback = this.listener.primaryCallback;
        listener.eventListener =
                primaryCallback != null ? (AdEventListener) primaryCallback.onSuccess(gamNativeAdWrapper) : null;
    }
}
