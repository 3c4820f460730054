/*
 * A coroutine body that shows a short toast saying one image failed and the rest will still be
 * processed. It finishes in one step: invoke creates a copy for the continuation and runs it with
 * Unit.
 */
package app.scan.helpers;

import android.widget.Toast;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class FailureToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public FailureToastCoroutine(ScanActivity scanActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = scanActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FailureToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FailureToastCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT. The context comes from the binding's root view, and
        // showing a toast here needs a thread with a Looper, such as the main thread.
        Toast.makeText(this.activity.getBinding().root.getContext(), "Failed to process an image. Continuing with others.", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
