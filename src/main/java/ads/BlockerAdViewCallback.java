/*
 * A listener that keeps BlockerAdManager.view in step with mediation ad events. On load it stores
 * the banner view, and when a native ad is shown it stores a native ad view built by
 * HomeActivityUtils. On load failure it stores null, which lets loadBlockerAd run again.
 */
package ads;

import app.ads.MediationAdError;
import app.ads.MediationAdListener;
import app.ads.BannerAd;
import app.ads.MediationNativeAd;
import app.ads.MediationNativeAdView;

import android.content.Context;
import android.view.View;

import app.home.HomeActivityUtils;

public final class BlockerAdViewCallback extends MediationAdListener {

    public final BlockerAdManager manager;

    /**
     * Used only to build the native ad view in onAdShown.
     */
    public final Context context;

    public BlockerAdViewCallback(BlockerAdManager blockerAdManager, Context context) {
        this.manager = blockerAdManager;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(BannerAd bannerAd) {
        View view = bannerAd.getView();
        this.manager.view = view;
    }

    @Override
    public final void onAdFailedToLoad(MediationAdError adError2) {
        this.manager.view = null;
    }

    @Override
    public final void onAdShown(MediationNativeAd nativeAd2) {
        MediationNativeAdView nativeAdView = HomeActivityUtils.createNativeAdView(this.context, nativeAd2);
        this.manager.view = nativeAdView;
    }
}
