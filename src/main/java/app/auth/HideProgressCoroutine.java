/*
 * Coroutine body that hides the activity's toolbarLayout, the view BackgroundRemovalClickListener
 * shows before launching its save task; because it changes a view, it has to run on the main
 * thread.
 */
package app.auth;

import android.view.View;

import app.binding.CropScreenBinding;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

public final class HideProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BackgroundRemovalActivity activity;

    public HideProgressCoroutine(BackgroundRemovalActivity bgrActivity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        activity = bgrActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result delivered on start is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure($result);
        CropScreenBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.toolbarLayout.setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance bound to the same activity and the given completion;
        // the value argument is ignored.
        return (kotlin.coroutines.Continuation) (new HideProgressCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as its input.
        return ((HideProgressCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
