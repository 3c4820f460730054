package app.ads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

import app.panel.AdapterHolder;
import mediation.InterstitialAdWrapper;

/**
 * Forwards click and impression events to the Google mediation callback of the wrapped
 * interstitial, then runs the app's own callback.
 */
public final class MediationAdEventForwarder implements AdEventListener {
    public final AdapterHolder adapterHolder;
    public final hc.a_2 onAdClickedCallback;
    public final hc.a_2 onAdImpressionCallback;

    public MediationAdEventForwarder(AdapterHolder delegate, hc.a_2 onAdClicked, hc.a_2 onAdImpression) {
        this.adapterHolder = delegate;
        this.onAdClickedCallback = onAdClicked;
        this.onAdImpressionCallback = onAdImpression;
    }

    public final void checkAdapter() {
        this.adapterHolder.getClass();
    }

    public final void checkAdapterState() {
        this.adapterHolder.getClass();
    }

    @Override
    public final void onAdClicked() {
        // The delegate must be an InterstitialAdWrapper or the cast throws. A null mediation
        // callback is skipped, but the app callback still runs.
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        if (null != callback) {
            callback.reportAdClicked();
        }
        this.onAdClickedCallback.invoke();
    }

    @Override
    public final void onAdImpression() {
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        if (null != callback) {
            callback.reportAdImpression();
        }
        this.onAdImpressionCallback.invoke();

    }
}
