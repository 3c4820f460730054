package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A view change run from a view's message queue (View.post), once the view is laid out. Kind 8
 * (NativeAdWrapper, a Meta native ad): the ad's options view is attached to the ad's container,
 * after leaving any earlier parent.
 */
public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final View target;
    public final View payload;

    public DeferredViewAction(int kind, View target, View payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (!(this.target instanceof ViewGroup) || this.payload == null) {
            return;
        }
        ViewParent parent = this.payload.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.payload);
        }
        ((ViewGroup) this.target).addView(this.payload);
    }
}
