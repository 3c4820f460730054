/*
 * Receives each kind of ad that GamUnifiedAdapter's AdLoader can deliver (banner view, native ad,
 * custom-format ad) and stores it on the owner adapter. Each handler fills one of the owner's ad
 * fields, then passes the owner itself to owner.callback.onSuccess. The returned object is kept as
 * the owner's eventListener, so that return must be an AdEventListener or null or the cast throws.
 * The ad field is set before onSuccess runs because the callback receives the owner and can read
 * the ad back through its getters.
 */
package adapters;

import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ui.actions.ActionHandler;

import ads.adapter.NativeAdWrapper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class GamAdLoaderListener implements NativeAd.OnNativeAdLoadedListener, OnAdManagerAdViewLoadedListener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final GamUnifiedAdapter owner;

    public GamAdLoaderListener(GamUnifiedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdManagerAdViewLoaded(@NonNull AdManagerAdView it) {
        owner.unifiedAd = new GamUnifiedBannerAd(owner, owner.configuration, it);
        owner.eventListener = (AdEventListener) owner.callback.onSuccess(owner);
    }

    @Override
    public void onCustomFormatAdLoaded(@NonNull NativeCustomFormatAd ad) {
        owner.customFormatAd = new GamCustomFormatAd(ad, owner.configuration.ttl, new ActionHandler(owner, 9));
        AdLoadCallback callback = owner.callback;
        owner.eventListener = (AdEventListener) callback.onSuccess(owner);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd it) {
        NativeAdView nativeAdView = new NativeAdView(owner.configuration.context);
        nativeAdView.setMediaView(new MediaView(owner.configuration.context));
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(owner, it, nativeAdView);
        owner.nativeAd = new GamNativeAdWrapper(nativeAdWrapper, owner.configuration.ttl);
        owner.eventListener = (AdEventListener) owner.callback.onSuccess(owner);
    }
}
