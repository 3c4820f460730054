package app.work;

/**
 * The base of the ad listeners that the mediation hands a loaded ad's events to: closing and
 * display (onAdClosed, onAdImp), and the impression and click that an ad reports to the network's
 * callback (reportImpression, reportClicked; recordImpression and recordClick report them too).
 * Each event does nothing unless a listener overrides it.
 */
public abstract class AdListenerWrapper {

    public void onAdClosed() {
    }

    public void onAdImp() {
    }

    public void reportImpression() {
    }

    public void reportClicked() {
    }

    public void recordImpression() {
        reportImpression();
    }

    public void recordClick() {
        reportClicked();
    }
}
