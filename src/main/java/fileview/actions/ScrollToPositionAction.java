package fileview.actions;

import app.databinding.FragmentFileViewBinding;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that smooth-scrolls the fragment's list to the position fixed at construction.
 */
public final class ScrollToPositionAction extends ac.i_2 implements hc.c_2 {
    public final FileViewFragment fragment;
    public final int position;

    public ScrollToPositionAction(FileViewFragment fileViewFragment, int i, Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.position = i;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ScrollToPositionAction(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToPositionAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FragmentFileViewBinding fragmentFileViewBinding = this.fragment.binding;
        // The binding must still be set when this runs. Once the fragment's view is gone, this
        // check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentFileViewBinding);
        fragmentFileViewBinding.recyclerView.smoothScrollToPosition(this.position);
        return Ub.A_2.a;
    }
}
