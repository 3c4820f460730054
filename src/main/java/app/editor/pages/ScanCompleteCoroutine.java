/*
 * Coroutine body that, when run, invokes the searcher's onPageRendered callback if one is set and
 * does nothing otherwise. Each launch goes through create, which builds a fresh instance around
 * the same PdfOcrSearcher. invoke then calls invokeSuspend directly, and the body finishes without
 * suspending.
 */
package app.editor.pages;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ScanCompleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PdfOcrSearcher viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScanCompleteCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanCompleteCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result, before the callback is even
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function0 action = viewModel.onPageRendered;
        if (action != null) {
            action.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }

    public ScanCompleteCoroutine(PdfOcrSearcher pdfOcrSearcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfOcrSearcher;
    }
}
