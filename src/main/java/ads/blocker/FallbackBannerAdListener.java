/*
 * Load listener for a banner AdView. On failure it shows a fallback image and on success it places
 * the AdView in its container. After a failure, the image is made visible, filled by Glide from
 * the holder's fallbackImageUrl, and set to pass its clicks to the label. After a load, the image
 * is hidden and the AdView is added once. The mode, described below, changes only the holder cast
 * and whether results reach an external listener.
 */
package ads.blocker;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

import mironor.scanner.docs.core.ui.ad.MironorAdView;
import mironor.scanner.docs.scanner.ui.ad.ScannerAdView;

/**
 * Mode 0 serves a MironorAdView holder and forwards results to its external listener. Any other
 * mode serves a ScannerAdView and forwards nothing.
 */
public final class FallbackBannerAdListener extends AdListener {
    public final AdView adView;
    public final RelativeLayout adHolder;
    public final ImageView image;
    public final RelativeLayout container;
    public final int mode;
    public final TextView label;

    /**
     * The argument order differs from the field order: fallback image, the container the AdView
     * joins, the AdView itself, the holder view, the label, then the mode.
     */
    public FallbackBannerAdListener(ImageView imageView, RelativeLayout relativeLayout, AdView adView, RelativeLayout relativeLayout2, TextView textView, int i) {
        this.mode = i;
        this.image = imageView;
        this.container = relativeLayout;
        this.adView = adView;
        this.adHolder = relativeLayout2;
        this.label = textView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LoadAdError loadAdError2;
        TextView textView;
        RelativeLayout relativeLayout;
        ImageView imageView;
        switch (this.mode) {
            case 0:
                loadAdError2 = loadAdError;
                textView = this.label;
                relativeLayout = this.adHolder;
                imageView = this.image;

                Intrinsics.checkNotNullParameter(loadAdError2, "loadAdError");
                // The image is optional; when it is null, only the error formatting and the
                // external forwarding run.
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if (imageView != null) {
                    // adHolder must be a MironorAdView in mode 0 and a ScannerAdView otherwise, or
                    // the cast throws.
                    MironorAdView adView = (MironorAdView) relativeLayout;
                    // Glide.with on the holder's context scopes the image request to that context.
                    Glide.with(adView.getContext())
                            .load(adView.fallbackImageUrl)
                            .into(imageView);
                }
                if (imageView != null) {
                    // Tapping the fallback image performs a click on the label, so the label's own
                    // listener handles it.
                    imageView.setOnClickListener(new ClickDelegateListener(textView, 0));
                }
                String.format("domain: %s, code: %d, message: %s",
                        Arrays.copyOf(new Object[]{
                                loadAdError2.getDomain(),
                                Integer.valueOf(loadAdError2.getCode()),
                                loadAdError2.getMessage()}, 3));
                // Forwarding the failure here is how a BlockerAdListener set by MironorAdViewSetup
                // hears of it and schedules the fragment's close button.
                AdListener externalAdListener = ((MironorAdView) relativeLayout).getExternalAdListener();
                if (externalAdListener != null) {
                    externalAdListener.onAdFailedToLoad(loadAdError2);
                }
                break;

            default:
                loadAdError2 = loadAdError;
                ImageView imageView2 = this.image;
                relativeLayout = this.adHolder;
                Intrinsics.checkNotNullParameter(loadAdError2, "loadAdError");
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
                if (imageView2 != null) {
                    ScannerAdView t = (ScannerAdView) relativeLayout;
                    Glide.with(t.getContext())
                            .load(t.fallbackImageUrl)
                            .into(imageView2);
                }
                if (imageView2 != null) {
                    // Image clicks are sent to the label field here as well, the same as in mode
                    // 0.
                    imageView2.setOnClickListener(new ClickDelegateListener(label, 1));
                }
                String.format("domain: %s, code: %d, message: %s",
                        Arrays.copyOf(new Object[]{loadAdError2.getDomain(), Integer.valueOf(loadAdError2.getCode()),
                                loadAdError2.getMessage()}, 3));
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                super.onAdLoaded();
                ImageView imageView = this.image;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                // The AdView joins the container only after it loads, so a failed load leaves just
                // the fallback image. A second load for the same view does not add it again
                // because the view already has a parent.
                if (this.adView.getParent() == null) {
                    this.container.addView(this.adView);
                }
                // The external listener hears of the load only after the AdView is in the
                // container.
                AdListener externalAdListener = ((MironorAdView) this.adHolder).getExternalAdListener();
                if (externalAdListener != null) {
                    externalAdListener.onAdLoaded();
                    return;
                }
                return;

            default:
                super.onAdLoaded();
                if (this.image != null) {
                    this.image.setVisibility(View.GONE);
                }
                if (this.adView.getParent() == null) {
                    this.container.addView(this.adView);
                }
                return;
        }
    }
}
