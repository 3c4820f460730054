/*
 * Requests one ad that may come back as a banner, a native ad or a custom-format ad, and exposes
 * whichever arrived through UnifiedAd. loadAd configures an AdLoader with a GamAdLoaderListener
 * for each format and this object as the AdListener. The listener that receives the ad fills
 * unifiedAd, nativeAd or customFormatAd and passes this adapter to callback.onSuccess. Failures
 * come back here and go to the callback, and clicks and impressions go to eventListener. Only the
 * field for the delivered format is set; the other getters return null.
 */
package adapters;

import app.ads.AdEventListener;
import app.ads.MediationAdError;
import app.ads.AdLoadCallback;
import app.ads.MediationAdConfiguration;
import app.ads.BannerAd;
import app.ads.MediationNativeAd;
import app.ads.UnifiedAd;
import app.home.HomeActivityUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;
import java.util.List;

import reflect.adapter.AdManagerRequestFactory;

public final class GamUnifiedAdapter extends AdListener implements UnifiedAd {
    public final AdLoadCallback callback;
    public final AdType adType = AdType.UNIFIED;
    public final SDK sdk = SDK.GAM;
    public final Double price;
    public final long timeoutMillis;

    public final MediationAdConfiguration configuration;

    /**
     * Set by GamAdLoaderListener when a banner is delivered; that banner's setListener writes back
     * into eventListener here.
     */
    public GamUnifiedBannerAd unifiedAd;
    /**
     * Written by setListener, by GamUnifiedBannerAd.setListener and by the onSuccess return value
     * after a load; the last write wins.
     */
    public AdEventListener eventListener;
    public GamNativeAdWrapper nativeAd;
    public GamCustomFormatAd customFormatAd;

    public GamUnifiedAdapter(
            @NonNull MediationAdConfiguration adConfig,
            @NonNull AdLoadCallback unifiedAdCallback
    ) {
        this.configuration = adConfig;
        this.callback = unifiedAdCallback;
        this.timeoutMillis = adConfig.ttl;
        this.price = adConfig.ecpm;
    }

    @Override
    public void setListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public BannerAd getBannerAd() {
        return unifiedAd;
    }

    @Override
    public long getLoadedAt() {
        return timeoutMillis;
    }

    @Override
    public SDK getSdk() {
        return sdk;
    }

    @Override
    public GamCustomFormatAd getCustomFormatAd() {
        return customFormatAd;
    }

    @Override
    public Double getPrice() {
        return price;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }

    @Override
    public MediationNativeAd getNativeAd() {
        return nativeAd;
    }

    public void loadAd() {
        MediationAdConfiguration config = configuration;
        Context context = config.context;
        AdSize[] adSizes = HomeActivityUtils.resolveAdSizes(
                config.adaptiveAdWidth,
                config.adaptiveAdHeight,
                configuration
        );

        // Each format gets its own GamAdLoaderListener, but all write into this adapter, so they
        // share its fields; the ad sizes array is copied for the varargs call.
        AdLoader.Builder builder = new AdLoader.Builder(context, config.adUnitId)
                .forNativeAd(new GamAdLoaderListener(this))
                .forAdManagerAdView(new GamAdLoaderListener(this), Arrays.copyOf(adSizes, adSizes.length));

        List<String> list = config.nativeCustomFormatIds;
        List list2;
        // A null or empty id list registers no custom formats; for example, two ids register two
        // custom-format listeners, one per id.
        if (list == null || list.isEmpty()) {
            list2 = null;
        } else {
            list2 = list;
        }

        if (list2 != null) {
            for (String id : list) {
                builder.forCustomFormatAd(id, new GamAdLoaderListener(this), null);
            }
        }

        NativeAdOptions options = new NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(1)
                .build();

        // withAdListener routes load failures, clicks and impressions to this object's overrides.
        AdLoader targetResponseAdListener = builder.withAdListener(this).withNativeAdOptions(options).build();

        // Request targeting comes from the configuration through AdManagerRequestFactory.
        AdManagerAdRequest request = AdManagerRequestFactory.buildRequest(config, config.adTargeting);

        targetResponseAdListener.loadAd(request);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        super.onAdFailedToLoad(p0);

        MediationAdError adError = new MediationAdError(p0.getCode(), p0.getMessage());
        callback.onError(adError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (eventListener != null) {
            eventListener.onAdImpression();
        }
    }
}
