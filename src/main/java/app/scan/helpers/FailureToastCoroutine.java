package app.scan.helpers;

import android.widget.Toast;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * Coroutine body that tells the user an image failed. create gives each run a fresh instance bound
 * to the same activity.
 */
public final class FailureToastCoroutine extends ac.i_2 implements hc.c_2 {
    public final ScanActivity activity;

    public FailureToastCoroutine(ScanActivity scanActivity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new FailureToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FailureToastCoroutine) create((wd.C_2) coroutineScope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // Duration 0 is Toast.LENGTH_SHORT. The body shows the toast and finishes without
        // suspending.
        Toast.makeText(this.activity.getBinding().root.getContext(), "Failed to process an image. Continuing with others.", 0).show();
        return Ub.A_2.a;
    }
}
