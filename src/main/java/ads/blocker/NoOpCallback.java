/*
 * An AdListenerWrapper that ignores both close and impression events.
 */
package ads.blocker;

import app.work.AdListenerWrapper;

public final class NoOpCallback extends AdListenerWrapper {
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImp() {
    }
}
