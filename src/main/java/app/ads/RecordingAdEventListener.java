/*
 * Event listener that, on a click or impression, first records it on the wrapped ad and then runs
 * the matching callback, such as the reporters that AdResponseCallback supplies.
 */
package app.ads;

import app.work.AdListenerWrapper;
import kotlin.jvm.functions.Function0;

public final class RecordingAdEventListener implements AdEventListener {
    public final AdListenerWrapper ad;
    public final Function0 onClick;
    public final Function0 onImpression;

    public RecordingAdEventListener(AdListenerWrapper adListenerWrapper, Function0 action, Function0 action2) {
        this.ad = adListenerWrapper;
        this.onClick = action;
        this.onImpression = action2;
    }

    @Override
    public final void onAdClicked() {
        // Recording comes first, so if recordClick throws, the click callback never runs.
        this.ad.recordClick();
        this.onClick.invoke();
    }

    @Override
    public final void onAdImpression() {
        this.ad.recordImpression();
        this.onImpression.invoke();
    }
}
