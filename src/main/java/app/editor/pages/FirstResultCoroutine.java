package app.editor.pages;

import Ub.A_2;

import wd.C_2;

/**
 * Two-argument coroutine block; create() builds a fresh instance for each run.
 */
public final class FirstResultCoroutine extends ac.i_2 implements hc.c_2 {

    public final int pageIndex;

    public final PdfOcrSearcher viewModel;

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new FirstResultCoroutine(pageIndex, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstResultCoroutine) create((C_2) obj, (Yb.f_2) obj2)).invokeSuspend(A_2.a);
    }

    // reports the page of the first hit once, then hands over the current search result
    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        PdfOcrSearcher pdfOcrSearcher = viewModel;
        // The flag makes onSearchStarted fire only for the first page with a hit, even when
        // several pages report results.
        if (!pdfOcrSearcher.searchResult.getFirstResultShown()) {
            hc.b_2 startedCallback = pdfOcrSearcher.onSearchStarted;
            if (startedCallback != null) {
                startedCallback.invoke(new Integer(pageIndex));
            }
            // Set even when onSearchStarted is null, so a listener attached later never hears
            // about the first page.
            pdfOcrSearcher.searchResult.setFirstResultShown(true);
        }
        // Callbacks are read when the block runs, not when it is launched. This one fires on every
        // call, not just the first.
        hc.b_2 finishedCallback = pdfOcrSearcher.onSearchFinished;
        if (finishedCallback != null) {
            finishedCallback.invoke(pdfOcrSearcher.searchResult);
            return A_2.a;
        }
        return null;
    }

    public FirstResultCoroutine(int pageIndex, PdfOcrSearcher pdfOcrSearcher, Yb.f_2 continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.viewModel = pdfOcrSearcher;
    }
}
