package app.scan.helpers;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * Coroutine body that re-enables the capture button. It completes at once without suspending.
 */
public final class EnableControlsCoroutine extends ac.i_2 implements hc.c_2 {
    public final ScanActivity activity;

    public EnableControlsCoroutine(ScanActivity scanActivity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new EnableControlsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnableControlsCoroutine) create((wd.C_2) coroutineScope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // Views may only be changed on the main thread, so this must run there.
        this.activity.getBinding().captureButton.setEnabled(true);
        return Ub.A_2.a;
    }
}
