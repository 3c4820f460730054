package ads;

import app.ads.AdError2;
import app.ads.AdListener3;
import app.ads.BannerAd;
import app.ads.NativeAd2;
import app.ads.MediationNativeAdView;

import android.content.Context;
import android.view.View;

import app.home.HomeActivityUtils;

/**
 * Keeps BlockerAdManager.view in step with the latest ad result.
 */
public final class BlockerAdViewCallback extends AdListener3 {

    public final BlockerAdManager manager;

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
    public final void onAdFailedToLoad(AdError2 adError2) {
        // A failed load clears view. This lets a later loadBlockerAd call start a new load,
        // because that method returns early while view is non-null.
        this.manager.view = null;
    }

    @Override
    public final void onAdShown(NativeAd2 nativeAd2) {
        MediationNativeAdView nativeAdView = HomeActivityUtils.createNativeAdView(this.context, nativeAd2);
        this.manager.view = nativeAdView;
    }
}
