package app.editor.pages;

import Ub.A_2;

import wd.C_2;

/**
 * Runs onPageRendered once and does nothing when it is unset.
 */
public final class ScanCompleteCoroutine extends ac.i_2 implements hc.c_2 {

    public final PdfOcrSearcher viewModel;

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ScanCompleteCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanCompleteCoroutine) create((C_2) obj, (Yb.f_2) obj2)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // Read at run time, so a callback assigned after launch is still picked up.
        hc.a_2 action = viewModel.onPageRendered;
        if (action != null) {
            action.invoke();
            return A_2.a;
        }
        return null;
    }

    public ScanCompleteCoroutine(PdfOcrSearcher pdfOcrSearcher, Yb.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pdfOcrSearcher;
    }
}
