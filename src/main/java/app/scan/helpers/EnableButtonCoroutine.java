package app.scan.helpers;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * Coroutine body that turns the capture button back on. It finishes in one step and never
 * suspends.
 */
public final class EnableButtonCoroutine extends ac.i_2 implements hc.c_2 {
    public final ScanActivity activity;

    public EnableButtonCoroutine(ScanActivity scanActivity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new EnableButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnableButtonCoroutine) create((wd.C_2) coroutineScope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // setEnabled is a View call, so this body must run on the main thread.
        this.activity.getBinding().captureButton.setEnabled(true);
        return Ub.A_2.a;
    }
}
