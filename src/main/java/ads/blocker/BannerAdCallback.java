/*
 * Mediated ad listener that swaps the loaded creative into a shared RelativeLayout container. A
 * loaded banner hides the optional placeholder image and replaces the container's children with
 * the banner's view. A shown native ad is turned into a native ad view built in the ad view's
 * context, replaces the container's children, and hides the label. Load failures are ignored, so
 * the container keeps whatever it already held.
 */
package ads.blocker;

import app.ads.BannerAd;
import app.ads.MediationNativeAd;
import app.ads.MediationNativeAdView;
import app.ads.MediationAdListener;
import app.ads.MediationAdError;

import app.home.HomeActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mironor.scanner.docs.core.ui.ad.MironorAdView;

public final class BannerAdCallback extends MediationAdListener {
    public final ImageView placeholder;
    public final RelativeLayout container;
    public final MironorAdView adView;
    public final TextView label;

    public BannerAdCallback(ImageView v, RelativeLayout v2, MironorAdView mironorAdView, TextView textView) {
        this.placeholder = v;
        this.container = v2;
        this.adView = mironorAdView;
        this.label = textView;
    }

    @Override
    public final void onAdLoaded(BannerAd bannerAd) {

        ImageView placeholder = this.placeholder;
        // Only the placeholder is null-checked; container and label are used directly and must be
        // non-null when the listener is built.
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
        RelativeLayout container = this.container;
        // Clearing the container before adding keeps at most one ad view in it across repeated
        // loads.
        container.removeAllViews();
        container.addView(bannerAd.getView());
    }

    @Override
    public final void onAdFailedToLoad(MediationAdError error) {
    }

    @Override
    public final void onAdShown(MediationNativeAd nativeAd) {
        Context context = this.adView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The native ad view is built before the container is cleared, so a failure here leaves
        // the previous content in place.
        MediationNativeAdView navView = HomeActivityUtils.createNativeAdView(context, nativeAd);
        RelativeLayout container = this.container;
        container.removeAllViews();
        container.addView(navView);
        TextView label = this.label;
        label.setVisibility(View.GONE);
    }
}
