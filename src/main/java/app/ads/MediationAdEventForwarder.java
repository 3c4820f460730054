/*
 * Relays ad events to the Google Mobile Ads mediation callback held by the adapter's delegate,
 * then runs the supplied click or impression function. Opening and closing are relayed without any
 * extra function. The delegate must be an InterstitialAdWrapper, or each event method throws
 * ClassCastException.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

import app.panel.DorvadorAdapter;
import mediation.InterstitialAdWrapper;

public final class MediationAdEventForwarder implements AdEventListener {
    public final DorvadorAdapter adapterHolder;
    public final kotlin.jvm.functions.Function0 onAdClickedCallback;
    public final kotlin.jvm.functions.Function0 onAdImpressionCallback;

    public MediationAdEventForwarder(DorvadorAdapter delegate, kotlin.jvm.functions.Function0 onAdClicked, kotlin.jvm.functions.Function0 onAdImpression) {
        this.adapterHolder = delegate;
        this.onAdClickedCallback = onAdClicked;
        this.onAdImpressionCallback = onAdImpression;
    }

    /**
     * Its only effect is to throw NullPointerException when adapterHolder is null;
     * checkAdapterState behaves the same way.
     */
    public final void checkAdapter() {
        this.adapterHolder.getClass();
    }

    public final void checkAdapterState() {
        this.adapterHolder.getClass();
    }

    @Override
    public final void onAdClicked() {
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        // With no mediation callback set, the report is skipped, but the click function below
        // still runs.
        if (null != callback) {
            callback.reportAdClicked();
        }
        this.onAdClickedCallback.invoke();
    }

    @Override
    public final void onAdImpression() {
        // As with clicks, a missing callback skips only the report and not the impression
        // function.
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        if (null != callback) {
            callback.reportAdImpression();
        }
        this.onAdImpressionCallback.invoke();

    }

    /**
     * The full-screen ad was shown (InterstitialContentCallback): the mediation callback opens it.
     */
    public final void onAdShown() {
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        if (null != callback) {
            callback.onAdOpened();
        }
    }

    /**
     * The full-screen ad was dismissed (InterstitialContentCallback): the mediation callback closes it.
     */
    public final void onAdDismissed() {
        MediationAdCallback callback = ((InterstitialAdWrapper) this.adapterHolder.delegate).callback;
        if (null != callback) {
            callback.onAdClosed();
        }
    }
}
