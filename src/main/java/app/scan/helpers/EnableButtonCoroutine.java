/*
 * A one-step coroutine body that enables the scan screen's capture button. invoke builds a fresh
 * copy bound to the given continuation and runs it with Unit. It never suspends.
 */
package app.scan.helpers;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class EnableButtonCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public EnableButtonCoroutine(ScanActivity scanActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnableButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnableButtonCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // throwOnFailure above rethrows a failed result before the view is touched. setEnabled
        // changes a view, so this coroutine must run on the main thread.
        this.activity.getBinding().captureButton.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
