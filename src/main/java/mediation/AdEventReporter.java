/*
 * Passes impression and click reports on to the mediation callback held by a loaded ad. The target
 * is a BannerAdWrapper when kind is 0 and an AdLoadCallback otherwise. Each report reads that
 * target's callback field at the moment of the call, so an event that arrives before a successful
 * load has set the callback is dropped.
 */
package mediation;

import mediation.AdLoadCallback;

import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import app.work.AdListenerWrapper;

public final class AdEventReporter extends AdListenerWrapper {
    // 0: banner ad, anything else: native ad
    public final int kind;
    /**
     * Cast on every report according to kind, so a kind that does not match the target type fails
     * with ClassCastException.
     */
    public final Object target;

    public AdEventReporter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void reportImpression() {
        MediationAdCallback mediationAdCallback;
        switch (kind) {
            case 0:
                MediationAdCallback bannerCallback;
                bannerCallback = ((BannerAdWrapper) target).callback;
                // Stays null until the load callback's onSuccess has returned one.
                if (bannerCallback != null) {
                    bannerCallback.reportAdImpression();
                }
                break;
            default:
                mediationAdCallback = ((AdLoadCallback) target).callback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdImpression();
                }
                break;
        }
    }

    @Override
    public void reportClicked() {
        MediationAdCallback mediationAdCallback;
        switch (kind) {
            case 0:
                MediationAdCallback bannerCallback;
                bannerCallback = ((BannerAdWrapper) target).callback;
                if (bannerCallback != null) {
                    bannerCallback.reportAdClicked();
                }
                break;
            default:
                mediationAdCallback = ((AdLoadCallback) target).callback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                }
                break;
        }
    }
}
