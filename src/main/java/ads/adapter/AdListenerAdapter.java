/*
 * Routes Google Mobile Ads banner callbacks to one of three owners, chosen by variant. With
 * variant 0 the target is an optional load callback and the payload an optional event listener.
 * With 1 the target is a BannerAdWrapper and the payload the bid response used to build its view.
 * With 2 the target is a BlockerAdManager whose view is set on load and cleared on failure. Each
 * callback casts target or payload, so the constructor's objects must match the variant or a
 * ClassCastException follows.
 */
package ads.adapter;

import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdError;

import app.permissions.AmazonBidHelper;

import app.ads2.BannerAdWrapper;

import ads.BlockerAdManager;

import com.amazon.device.ads.DTBAdResponse;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter extends AdListener {
    // Selects which owner types target and payload hold
    public final int variant;
    public Object target;
    public Object payload;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.target;
                if (adLoadCallback != null) {
                    // Passes the SDK's own error code and message on; a null target, as the
                    // no-argument constructor leaves it, means the failure goes nowhere.
                    adLoadCallback.onError(new MediationAdError(loadAdError.getCode(), loadAdError.getMessage()));
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((BannerAdWrapper) this.target).callbacks.onError(new MediationAdError(306, loadAdError.getMessage()));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                ((BlockerAdManager) this.target).view = null;
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                // The payload starts null with the no-argument constructor and is filled later by
                // NativeAdWrapper.setListener, so earlier events are not forwarded.
                AdEventListener adEventListener = (AdEventListener) this.payload;
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                    return;
                }
                return;
            case 1:
                // This listener is whatever callbacks.onSuccess returned in onAdLoaded, so it
                // stays null until the banner has loaded.
                AdEventListener adEventListener2 = ((BannerAdWrapper) this.target).listener;
                if (adEventListener2 != null) {
                    adEventListener2.onAdClicked();
                    return;
                }
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    public AdListenerAdapter(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Leaves target and payload null, so variant 0 callbacks only call the superclass until
     * payload is set.
     */
    public AdListenerAdapter() {
        this.variant = 0;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.variant) {
            case 1:
                BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) this.target;
                // The view is built before onSuccess runs, so the success callback sees the
                // finished adView.
                bannerAdWrapper.adView = AmazonBidHelper.createAdView(bannerAdWrapper.config.context, (DTBAdResponse) this.payload);
                BannerAdWrapper bannerAdWrapper2 = (BannerAdWrapper) this.target;
                // The returned listener is kept for the click and impression forwarding above.
                bannerAdWrapper2.listener = (AdEventListener) bannerAdWrapper2.callbacks.onSuccess(bannerAdWrapper2);
                return;
            case 2:
                super.onAdLoaded();
                ((BlockerAdManager) this.target).view = (AdView) this.payload;
                return;
            default:
                // Variant 0, and any value other than 1 or 2, lands here.
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                super.onAdImpression();
                AdEventListener adEventListener = (AdEventListener) this.payload;
                if (adEventListener != null) {
                    adEventListener.onAdImpression();
                    return;
                }
                return;
            case 1:
                AdEventListener adEventListener2 = ((BannerAdWrapper) this.target).listener;
                if (adEventListener2 != null) {
                    adEventListener2.onAdImpression();
                    return;
                }
                return;
            default:
                super.onAdImpression();
                return;
        }
    }
}
