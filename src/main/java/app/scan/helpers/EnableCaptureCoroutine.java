package app.scan.helpers;

import app.coroutines.CoroutineScope;
import app.util.continuation.Continuation2;
import app.util.functions.Function2;
import app.util.intrinsics.CoroutineSingletons;
import app.util.kotlin.SuspendLambda;
import app.util.result.ResultKt;
import app.util.unit.Unit;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * Re-enables the capture button. This touches a view, so it must be launched on the main
 * dispatcher.
 */
public final class EnableCaptureCoroutine extends SuspendLambda implements Function2 {
    public final ScanActivity activity;

    public EnableCaptureCoroutine(ScanActivity scanActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableCaptureCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new EnableCaptureCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only enables the button and never disables it; running it twice has the same effect.
        this.activity.getBinding().captureButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
