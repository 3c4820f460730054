package app.transform;

import Ub.A_2;

import android.widget.FrameLayout;

import java.util.HashMap;

import app.scanner.binding.ScannerScreenBinding;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

// Applies the corner points and layout params to the polygon view.
public final class ApplyPointsCoroutine extends ac.i_2 implements hc.c_2 {

    public final TransformActivity activity;

    public final HashMap points;

    public final FrameLayout.LayoutParams layoutParams;

    /**
     * The base gets arity 2. create builds a new instance with the same activity, points and
     * layout params for each continuation.
     */
    public ApplyPointsCoroutine(TransformActivity transformActivity, HashMap hashMap, FrameLayout.LayoutParams layoutParams, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = transformActivity;
        this.points = hashMap;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ApplyPointsCoroutine(this.activity, this.points, this.layoutParams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh coroutine and runs its body at once. It always returns the unit value,
        // whatever the body returns.
        ApplyPointsCoroutine coroutine = (ApplyPointsCoroutine) create(scope, (Yb.f_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        TransformActivity transformActivity = this.activity;
        ScannerScreenBinding scannerScreenBinding = transformActivity.binding;
        if (scannerScreenBinding == null) {
            ac.b_2.E("binding");
            throw null;
        }
        ((PolygonView) scannerScreenBinding.firstRadio).setPoints(this.points);
        ScannerScreenBinding scannerScreenBinding2 = transformActivity.binding;
        if (scannerScreenBinding2 == null) {
            ac.b_2.E("binding");
            throw null;
        }
        ((PolygonView) scannerScreenBinding2.firstRadio).setLayoutParams(this.layoutParams);
        return A_2.a;
    }
}
