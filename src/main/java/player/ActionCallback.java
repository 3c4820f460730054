/*
 * Packs a target object and an int argument into one callback whose switching_field picks the
 * behaviour: as an event invocation it forwards the argument to a Dispatchers or EventListener
 * receiver, and as a view action it hands the argument to a SideSheetBehavior target.
 */
package player;

import mediaplayer.EventListener;
import mediaplayer.PagingStateHolder;
import mediaplayer.PlayerBase;

import media.Dispatchers;
import media.FolderViewType;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ActionCallback implements transport.flow.AdLoadContext, mediautil.CrossPosition, accessibility.ViewAction {
    public final int switching_field;
    public final Object target;
    public final int argument;

    public ActionCallback(Object obj, int i, int i2) {
        this.switching_field = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.switching_field;
        int i2 = this.argument;
        Object obj2 = this.target;
        // The mode must match the target's type or the casts throw ClassCastException. Mode 0
        // null-checks the target as a PlaybackInfo and passes null as the first argument. Mode 1
        // passes the target as a FolderViewType. Any other mode treats it as a PagingStateHolder.
        switch (i) {
            case 0:
                ((PlaybackInfo) obj2).getClass();
                ((Dispatchers) obj).onValueChanged(null, i2);
                return;
            case 1:
                ((Dispatchers) obj).onViewTypeChanged((FolderViewType) obj2, i2);
                return;
            default:
                PagingStateHolder state = (PagingStateHolder) obj2;
                EventListener eventListener = (EventListener) obj;
                int initMarker = PlayerBase.initMarker;
                eventListener.onPagingStateChanged(state, i2);
                return;
        }
    }

    @Override
    public final boolean perform(View view) {
        int i = SideSheetBehavior.x;
        ((SideSheetBehavior) this.target).w(this.argument);
        // Always reports the action as handled.
        return true;
    }
}
