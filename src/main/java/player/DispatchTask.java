/*
 * Bundles an int index and two objects for deferred work. As a Work it schedules another upload
 * attempt for a transport context. As a listener callback it forwards the two objects and the
 * index to the receiver chosen by switching_field. The two constructors differ only in argument
 * order, index first or objects first, and both take the mode last.
 */
package player;

import mediaplayer.AdCache;
import mediaplayer.EventListener;
import mediaplayer.PlayerBase;

import media.Dispatchers;

import position.ComponentBar;

public final class DispatchTask implements transport.flow.AdLoadContext, transaction.Work, mediautil.CrossPosition {
    public final int switching_field;
    public final int index;
    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object obj, Object obj2, int i2) {
        this.switching_field = i2;
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object execute() {
        scheduling.Uploader uploader = (scheduling.Uploader) this.first;
        delivery.TransportContext transportContext = (delivery.TransportContext) this.second;
        // Schedules the next attempt.
        int attempt = this.index + 1;
        ((scheduling.WorkScheduler) uploader.scheduler).schedule(transportContext, attempt, false);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.switching_field;
        int i2 = this.index;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Mode 1 and every unlisted mode, including 2, only cast the receiver and null-check it
        // through getClass.
        switch (i) {
            case 0:
                ComponentBar componentBar = (ComponentBar) obj3;
                ComponentBar componentBar2 = (ComponentBar) obj2;
                Dispatchers listener = (Dispatchers) obj;
                listener.getClass();
                // first is passed as the earlier ComponentBar and second as the later one, in the
                // order stored.
                listener.onPositionChanged(componentBar, componentBar2, i2);
                return;
            case 1:
                ((analytics.BankListAdapter) obj).getClass();
                return;
            case 3:
                AdCache adCache = (AdCache) obj3;
                AdCache adCache2 = (AdCache) obj2;
                EventListener eventListener = (EventListener) obj;
                int initMarker = PlayerBase.initMarker;
                eventListener.getClass();
                // Mode 3 mirrors mode 0 for AdCache objects sent to an EventListener's
                // onTransition.
                eventListener.onTransition(adCache, adCache2, i2);
                return;
            default:
                ((playeranalytics.BankListAdapter) obj).getClass();
                return;
        }
    }

    public DispatchTask(Object obj, Object obj2, int i, int i2) {
        this.switching_field = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }
}
