/*
 * Adapts an AppLovin MAX banner to the app's BannerAd and listens to its own MAX events. A load
 * result goes to the callback given at construction: a failure as a MediationAdError, a success as
 * this object. The listener that onSuccess returns then receives click and impression events.
 * Collapse, expand, hide and display-failure events only check their arguments.
 */
package ads.applovin;

import app.ads.AdEventListener;
import app.ads.AdLoadCallback;
import app.ads.MediationAdError;
import app.ads.AdResponseHandler;
import app.ads.BannerAd;
import app.ads.MediationAdConfiguration;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import android.view.View;
import android.widget.FrameLayout;

public final class AppLovinBannerAd implements BannerAd, MaxAdViewAdListener {

    /**
     * Read only for its ttl, which getLoadedAt returns on every call.
     */
    public final MediationAdConfiguration config;
    public final AdLoadCallback requestCallback;
    public MaxAdView bannerView;
    /**
     * Set by setListener or replaced by onAdLoaded, and null until one of them runs; events that
     * arrive while it is null are dropped.
     */
    public AdEventListener adCallback;
    public FrameLayout container;

    public AppLovinBannerAd(MediationAdConfiguration config, AdResponseHandler requestCallback) {
        this.config = config;
        this.requestCallback = requestCallback;
    }

    @Override
    public final void setListener(AdEventListener callback) {
        adCallback = callback;
    }

    @Override
    public final long getLoadedAt() {
        return config.ttl;
    }

    @Override
    public final SDK getSdk() {
        return SDK.APPLOVIN;
    }

    @Override
    public final Double getPrice() {
        return null;
    }

    @Override
    public final AdType getAdType() {
        return AdType.BANNER;
    }

    /**
     * Returns container as it stands, which is null until something assigns that public field.
     */
    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // checkNotNullParameter throws if MAX passes null, here and in every callback below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdEventListener adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        AdEventListener adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
        // Only the MAX code and message carry over; the ad unit id in str is checked but not
        // passed on.
        MediationAdError errorResult = new MediationAdError(maxError.getCode(), maxError.getMessage());
        requestCallback.onError(errorResult);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        // The listener returned by onSuccess overwrites one set earlier by setListener. A null
        // result means events are dropped, and a non-null result that is not an AdEventListener
        // makes the cast throw ClassCastException.
        adCallback = (AdEventListener) requestCallback.onSuccess(this);
    }
}
