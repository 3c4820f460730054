/*
 * Coroutine body that re-enables the scan screen's capture button.
 */
package app.scan.helpers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class EnableCaptureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose binding is read when the body runs, so that binding must exist by then.
     */
    public final ScanActivity activity;

    public EnableCaptureCoroutine(ScanActivity scanActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance for the continuation and runs it, with Unit as the
        // ignored input.
        return ((EnableCaptureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EnableCaptureCoroutine(this.activity, continuation2);
    }

    /**
     * Touches a view, so the coroutine must be launched on the main thread. It never suspends and
     * returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.activity.getBinding().captureButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
