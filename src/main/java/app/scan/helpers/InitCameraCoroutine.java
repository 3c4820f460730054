package app.scan.helpers;

import android.content.Context;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;
import app.permissions.PaperCornerDetector;

/**
 * Coroutine body that creates the corner detector from two numbers taken from the activity and
 * from the application context.
 */
public final class InitCameraCoroutine extends ac.i_2 implements hc.c_2 {
    public final ScanActivity activity;

    public InitCameraCoroutine(ScanActivity scanActivity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new InitCameraCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitCameraCoroutine) create((wd.C_2) coroutineScope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        ScanActivity scanActivity = this.activity;
        Ub.k_2 pair = com.facebook.appevents.g_2.h(scanActivity);
        ScanViewModel scanViewModel = scanActivity.viewModel;
        // A null viewModel ends the body with a throw, so viewModel must be assigned before this
        // coroutine starts.
        if (scanViewModel == null) {
            ac.b_2.E("viewModel");
            throw null;
        }
        // Both values are read as floats and truncated toward zero. For example, 1079.9 becomes
        // 1079.
        int first = (int) ((Number) pair.a).floatValue();
        int second = (int) ((Number) pair.b).floatValue();
        Context applicationContext = scanActivity.getApplicationContext();
        ac.b_2.k(applicationContext, "applicationContext");
        // Only the first run creates the detector. Later runs keep the existing one.
        if (scanViewModel.saveJob == null) {
            scanViewModel.saveJob = new PaperCornerDetector(first, applicationContext, second);
        }
        return Ub.A_2.a;
    }
}
