/*
 * Listens to a Meta NativeAd and reports its load result to a loader. The loader, nativeAd,
 * mediaView and startTime are all assigned through public fields before loading. On success the ad
 * is wrapped and passed on, and the listener returned in exchange receives later clicks and
 * impressions.
 */
package ads.meta.adapter;

import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.AdLoadCallback;

import ads.adapter.NativeAdapter;
import ads.adapter.NativeAdWrapper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAd implements NativeAdListener {

    /* Callback for the ad's load events */
    public AdLoadCallback loader;

    /* Callback for the ad's interaction events */
    public AdEventListener callback;

    /* The generated ad to load */
    public NativeAd nativeAd;

    /* Media view of the native ad */
    public MediaView mediaView;

    public long startTime;

    @Override
    public void onLoggingImpression(Ad ad) {
        if (callback != null) callback.onAdImpression();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {
        if(callback != null) callback.onAdClicked();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With no loader set, errors are ignored; a null AdError maps to code 101.
        if (loader != null) {
            loader.onError(
              new MediationAdError(
                adError != null ? adError.getErrorCode() : 101,
                adError != null ? adError.getErrorMessage() : null
              )
            );
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A null ad is ignored and leaves callback unchanged.
        if (ad == null) return;
        // The wrapper bundles this listener with the nativeAd and mediaView fields rather than the
        // ad passed in.
        NativeAdWrapper wrapper = new NativeAdWrapper(this, nativeAd, mediaView);
        AdEventListener listener = null;
        if (loader != null) {
            listener = (AdEventListener) loader.onSuccess(
              new NativeAdapter(wrapper, this.startTime, 3));
        }
        // Without a loader, callback is cleared to null, so clicks and impressions are no longer
        // forwarded.
        callback = listener;
    }
}
