/*
 * Wraps a MAX interstitial for the mediation layer as a FullscreenAd. Load results go to the
 * callback given at construction, and on success the object it returns becomes the forwarder for
 * impression, click, display-failure and hide events. showAd plays the ad only when interstitialAd
 * has been assigned and MAX reports it ready; otherwise it reports a failure to the load callback.
 */
package ads.applovin;

import app.ads.AdLoadCallback;
import app.ads.MediationAdError;
import app.ads.AdResponseCallback;
import app.ads.FullscreenAd;
import app.ads.MediationAdEventForwarder;
import app.ads.MediationAdConfiguration;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.SDK;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import android.content.Context;

/**
 * Adapts a MAX interstitial to FullscreenAd and receives its own load, display, click and hide
 * events.
 */
public final class AppLovinInterstitialAd implements FullscreenAd, MaxAdListener {

    public final MediationAdConfiguration config;
    public final AdLoadCallback requestCallback;
    /**
     * Null until setListener or onAdLoaded assigns it; each event handler skips forwarding while
     * it is null.
     */
    public MediationAdEventForwarder callback;
    /**
     * Never assigned in this class; showAd treats null the same as not ready.
     */
    public MaxInterstitialAd interstitialAd;

    public AppLovinInterstitialAd(MediationAdConfiguration config, AdResponseCallback requestCallback) {
        this.config = config;
        this.requestCallback = requestCallback;
    }

    @Override
    public final void setListener(MediationAdEventForwarder callback) {
        this.callback = callback;
    }

    @Override
    public final long getLoadedAt() {
        // Returns config.ttl on every call, taken from the configuration passed in.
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
        return AdType.INTERSTITIAL;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        MediationAdEventForwarder callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        // A display failure ends the show as a dismissal does, so the caller stops waiting. The
        // load callback already had its answer in onAdLoaded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
        MediationAdEventForwarder callback = this.callback;
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        MediationAdEventForwarder callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        MediationAdEventForwarder callback = this.callback;
        // Hiding the ad calls checkAdapter on the forwarder rather than onAdDismissed, which here
        // only a display failure sends.
        if (callback != null) {
            callback.checkAdapter();
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxError, "p1");
        // A failure keeps only the MAX code and message, and the event forwarder is not told.
        MediationAdError errorResult = new MediationAdError(maxError.getCode(), maxError.getMessage());
        requestCallback.onError(errorResult);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxAd, "p0");
        // Any listener set earlier through setListener is replaced by what onSuccess returns.
        Object result = requestCallback.onSuccess(this);
        // Unlike the banner, a result that is not a MediationAdEventForwarder, including null,
        // leaves callback null instead of throwing. Later events then go nowhere.
        this.callback = result instanceof MediationAdEventForwarder ? (MediationAdEventForwarder) result : null;
    }

    @Override
    public final void showAd(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        MaxInterstitialAd ad = this.interstitialAd;
        // A null interstitialAd and a not-ready one both fall through to the failure report below.
        if (ad != null && ad.isReady()) {
            // The field is read again; the throw branch runs only if it became null after the
            // readiness check.
            MaxInterstitialAd interstitial = this.interstitialAd;
            if (interstitial != null) {
                interstitial.showAd();
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                throw null;
            }
        }
        // The failure goes to requestCallback, the load callback, not to the event forwarder, so a
        // show attempt before a load ends here.
        app.ads.AdFailures.report(107, "Ad was not ready to be shown", this.requestCallback);
    }
}
