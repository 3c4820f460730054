/*
 * A coroutine body that re-enables a ScanActivity's capture button in a single step, with no
 * suspension point. create copies the activity reference into a new instance for each
 * continuation, and invoke runs that copy with Unit.
 */
package app.scan.helpers;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class EnableControlsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public EnableControlsCoroutine(ScanActivity scanActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnableControlsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnableControlsCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // This runs after throwOnFailure, so a failed result ends the body before the button
        // changes. Because it is a view call, it needs the main thread.
        this.activity.getBinding().captureButton.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
