package app.editor.pages;

import Ub.A_2;

import wd.C_2;

/**
 * Only invokes onTextReady and skips it when that callback is null.
 */
public final class ClearCoroutine extends ac.i_2 implements hc.c_2 {

    public final PdfOcrSearcher viewModel;

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ClearCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCoroutine) create((C_2) obj, (Yb.f_2) obj2)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        // Read when the block runs, so the latest assigned callback is used.
        hc.a_2 action = viewModel.onTextReady;
        if (action != null) {
            action.invoke();
            return A_2.a;
        }
        return null;
    }

    public ClearCoroutine(PdfOcrSearcher pdfOcrSearcher, Yb.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pdfOcrSearcher;
    }
}
