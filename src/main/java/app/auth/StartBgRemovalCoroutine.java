/*
 * Coroutine body that hands the activity's originalBitmap to its BackgroundRemover, passing two
 * callback objects built from the activity, and finishes as soon as that call returns.
 */
package app.auth;

import android.graphics.Bitmap;

import app.ui.actions.ActionHandler;
import app.dispatch.DispatchLambda;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

public final class StartBgRemovalCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BackgroundRemovalActivity activity;

    public StartBgRemovalCoroutine(BackgroundRemovalActivity bgrActivity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = bgrActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // bgRemover must have been set on the activity, or UninitializedPropertyAccessException
        // names it.
        BackgroundRemover remover = activity.bgRemover;
        if (remover == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bgRemover");
            throw null;
        } else {
            Bitmap original = activity.originalBitmap;
            // originalBitmap must be loaded first; a null here throws NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNull(original);
            // Both callbacks take the activity and the same selector value 12.
            remover.removeBackground(original, new ActionHandler(activity, 12), new DispatchLambda(activity, 12));
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance for the same activity.
        return (kotlin.coroutines.Continuation) (new StartBgRemovalCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body immediately with Unit as input.
        return ((StartBgRemovalCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
