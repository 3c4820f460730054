package app.ads;

import app.work.AdListenerWrapper;
import functions.Action;

public final class AdListener2 implements AdLoadResult {
    public final AdListenerWrapper ad;
    public final Action onClick;
    public final Action onImpression;

    public AdListener2(AdListenerWrapper adListenerWrapper, Action action, Action action2) {
        this.ad = adListenerWrapper;
        this.onClick = action;
        this.onImpression = action2;
    }

    /**
     * The wrapper records the click before the extra action runs, so if recordClick throws,
     * onClick is skipped.
     */
    @Override
    public final void onAdClicked() {
        this.ad.recordClick();
        this.onClick.invoke();
    }

    /**
     * The same order applies: the impression is recorded first, then onImpression runs.
     */
    @Override
    public final void onAdImpression() {
        this.ad.recordImpression();
        this.onImpression.invoke();
    }
}
