/*
 * Coroutine body that smoothly scrolls the file view's RecyclerView to a fixed adapter position;
 * ScrollToTopAction runs it with position 0 on the main dispatcher.
 */
package fileview.actions;

import app.databinding.FragmentFileViewBinding;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ScrollToPositionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileViewFragment fragment;
    public final int position;

    public ScrollToPositionAction(FileViewFragment fileViewFragment, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollToPositionAction(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToPositionAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentFileViewBinding fragmentFileViewBinding = this.fragment.getBinding();
        // checkNotNull throws if the fragment's binding is null, so this must run while the view
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentFileViewBinding);
        // Scrolling touches the view, so this coroutine belongs on the main dispatcher; the
        // position is passed as given with no range check here.
        fragmentFileViewBinding.recyclerView.smoothScrollToPosition(this.position);
        return kotlin.Unit.INSTANCE;
    }
}
