/*
 * Shows the value of whichever source was last passed to setSource, or defaultValue while none is
 * set. setSource looks up a registration for the previous source and hands it on when one is
 * found. It then stores the new source and passes it to super.n with a kind 0 adapter, which calls
 * setValue on this object with each value. The public n() throws UnsupportedOperationException,
 * leaving setSource as the way to change sources.
 */
package app.camera;

import core.InitialState;

public final class SwitchableLiveData extends androidx.lifecycle.J_2 {
    public androidx.lifecycle.H_2 source;
    public final Object defaultValue;

    public SwitchableLiveData(InitialState defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object d() {
        androidx.lifecycle.H_2 current = this.source;
        return current == null ? defaultValue : current.d();
    }

    @Override
    public final void n(androidx.lifecycle.H_2 liveData, androidx.lifecycle.M_2 observer) {
        throw new UnsupportedOperationException();
    }

    public final void setSource(androidx.lifecycle.L_2 screenStateObserver) {
        androidx.lifecycle.H_2 current = this.source;
        if (current != null) {
            androidx.lifecycle.I_2 registration = (androidx.lifecycle.I_2) l.e(current);
            if (registration != null) {
                registration.a.k(registration);
            }
        }
        this.source = screenStateObserver;
        super.n(screenStateObserver, new LiveDataObserverAdapter(this, 0));
    }
}
