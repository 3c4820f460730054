package app.crop;

import Ub.A_2;

import android.view.View;
import android.widget.ImageView;

import binding2.FrameBinding;

import wd.C_2;

public final class HideContinuation extends ac.i_2 implements hc.c_2 {
    public final ExtraTextOverlay cropState;

    public HideContinuation(ExtraTextOverlay cropOverlay, Yb.f_2 continuation) {
        super(2, continuation);
        this.cropState = cropOverlay;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new HideContinuation(this.cropState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the step straight away and always returns Unit.
        HideContinuation hideContinuation = (HideContinuation) create((C_2) obj, (Yb.f_2) obj2);
        A_2 unit = A_2.a;
        hideContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        ExtraTextOverlay cropOverlay = cropState;
        // If the binding reference is cleared, nothing changes.
        FrameBinding lgView = (FrameBinding) cropOverlay.bindingRef.get();
        if (lgView != null) {
            View view = lgView.divider;
            // Divider VISIBLE (0), label background cleared.
            view.setVisibility(0);
            lgView.label.setBackground(null);
            // The reference is read again, so a clear in between leaves the four handles as they
            // were.
            FrameBinding lgView2 = (FrameBinding) cropOverlay.bindingRef.get();
            if (lgView2 != null) {
                ImageView imageView = lgView2.secondaryIcon;
                // The four corner handles that CropTouchListener moves are set GONE (8).
                imageView.setVisibility(8);
                ImageView imageView2 = lgView2.primaryIcon;
                imageView2.setVisibility(8);
                ImageView imageView3 = lgView2.badge;
                imageView3.setVisibility(8);
                ImageView imageView4 = lgView2.overlayIcon;
                imageView4.setVisibility(8);
            }
        }
        return A_2.a;
    }
}
