/*
 * Carries two ints and forwards them as a size change to the event receiver. Mode 0 expects a
 * Dispatchers; any other mode expects an EventListener.
 */
package player;

import mediaplayer.EventListener;
import mediaplayer.PlayerBase;

import media.Dispatchers;

public final class EventDispatcher implements transport.flow.AdLoadContext, mediautil.CrossPosition {
    public final int switching_field;
    public final int first;
    public final int second;

    public EventDispatcher(int i, int i2, int i3) {
        this.switching_field = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.switching_field;
        int i2 = this.second;
        int i3 = this.first;
        switch (i) {
            case 0:
                ((Dispatchers) obj).onSizeChanged(i3, i2);
                return;
            default:
                EventListener eventListener = (EventListener) obj;
                int initMarker = PlayerBase.initMarker;
                eventListener.onSizeChanged(i3, i2);
                return;
        }
    }
}
