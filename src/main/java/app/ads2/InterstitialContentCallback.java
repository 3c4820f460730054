/*
 * Relays Google Mobile Ads full-screen content events for an InterstitialAdWrapper to that
 * wrapper's MediationAdEventForwarder. Clicks, impressions, dismissal and showing become
 * onAdClicked, onAdImpression, onAdDismissed and onAdShown. The listener is read from the wrapper
 * at each event rather than captured at construction, so a listener set after this callback is
 * attached still receives events. The variant is 0 when InterstitialLoadCallback creates the
 * callback and 1 when showAd does, and both switch branches run the same steps.
 */
package app.ads2;

import app.ads.MediationAdEventForwarder;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialAdWrapper wrapper;

    /**
     * Records which site created the callback. No method treats 0 differently from any other
     * value.
     */
    public final int variant;

    /**
     * The wrapper is kept by reference, so each event sees the wrapper's state at the moment it
     * fires.
     */
    public InterstitialContentCallback(InterstitialAdWrapper interstitialAdWrapper, int variant) {
        this.variant = variant;
        this.wrapper = interstitialAdWrapper;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.variant;
        InterstitialAdWrapper interstitialAdWrapper = this.wrapper;
        switch (kind) {
            case 0: {
                // The superclass method runs first. The event is then forwarded only if a listener
                // is set, and with a null listener it is dropped without error.
                super.onAdClicked();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                break;
            }
            default: {
                super.onAdClicked();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.variant;
        InterstitialAdWrapper interstitialAdWrapper = this.wrapper;
        switch (kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdDismissed();
                }
                break;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdDismissed();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.variant;
        InterstitialAdWrapper interstitialAdWrapper = this.wrapper;
        switch (kind) {
            case 0: {
                super.onAdImpression();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdImpression();
                }
                break;
            }
            default: {
                super.onAdImpression();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdImpression();
                }
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.variant;
        InterstitialAdWrapper interstitialAdWrapper = this.wrapper;
        switch (kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdShown();
                }
                break;
            }
            default: {
                super.onAdShowedFullScreenContent();
                MediationAdEventForwarder listener = interstitialAdWrapper.listener;
                if (listener != null) {
                    listener.onAdShown();
                }
                break;
            }
        }
    }
}
