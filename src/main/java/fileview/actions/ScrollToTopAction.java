/*
 * Coroutine body that schedules a smooth scroll of the file list to its first item. Instead of
 * touching the view directly, it launches ScrollToPositionAction with position 0 on the main
 * dispatcher in the fragment's lifecycle scope, so this body itself can run on any dispatcher.
 */
package fileview.actions;

import androidx.lifecycle.LifecycleCoroutineScope;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ScrollToTopAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileViewFragment fragment;

    public ScrollToTopAction(FileViewFragment fileViewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollToTopAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToTopAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FileViewFragment fileViewFragment = this.fragment;
        LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileViewFragment);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The new job belongs to the fragment's lifecycle scope rather than to this coroutine, so
        // it is cancelled with that lifecycle, and this body returns without waiting for the
        // scroll.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPositionAction(fileViewFragment, 0, null));
        return kotlin.Unit.INSTANCE;
    }
}
