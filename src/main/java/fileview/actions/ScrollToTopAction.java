package fileview.actions;

import androidx.lifecycle.LifecycleCoroutineScope;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that launches a scroll to position 0 as a separate coroutine in the fragment's
 * lifecycle scope.
 */
public final class ScrollToTopAction extends ac.i_2 implements hc.c_2 {
    public final FileViewFragment fragment;

    public ScrollToTopAction(FileViewFragment fileViewFragment, Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ScrollToTopAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToTopAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FileViewFragment fileViewFragment = this.fragment;
        LifecycleCoroutineScope lifecycleScope = C.d_2.B(fileViewFragment);
        Cd.f_2 defaultDispatcher = wd.N_2.a;
        // The scroll is its own launch rather than running inline. It is tied to the fragment's
        // lifecycle, and it touches the binding only when that launch runs.
        Y6.d_2.F(lifecycleScope, Bd.u_2.a, null, new ScrollToPositionAction(fileViewFragment, 0, null), 2);
        return Ub.A_2.a;
    }
}
