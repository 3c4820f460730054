/*
 * Coroutine body that passes search progress from a PdfOcrSearcher to its listeners without
 * suspending. On the first run for the result object returned by getSearchResult$app, it fires
 * onSearchStarted and sets that object's firstResultShown flag. Every run then passes the result
 * to onSearchFinished if that callback is set. pageIndex is copied into each new instance but is
 * not read by the body.
 */
package app.editor.pages;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class FirstResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int pageIndex;

    public final PdfOcrSearcher viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FirstResultCoroutine(pageIndex, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstResultCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // reports the first hit once, then hands over the current search result
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PdfOcrSearcher pdfOcrSearcher = viewModel;
        // Example: the first hit sees false, calls onSearchStarted and sets the flag; a second hit
        // on the same result sees true and goes straight to onSearchFinished.
        if (!pdfOcrSearcher.getSearchResult$app().getFirstResultShown()) {
            kotlin.jvm.functions.Function0<?> startedCallback = pdfOcrSearcher.getOnSearchStarted();
            if (startedCallback != null) {
                startedCallback.invoke();
            }
            // Set even when no start callback is registered, so one attached later never receives
            // the start event for this result.
            pdfOcrSearcher.getSearchResult$app().setFirstResultShown(true);
        }
        kotlin.jvm.functions.Function1<Object, Unit> finishedCallback = pdfOcrSearcher.getOnSearchFinished();
        if (finishedCallback != null) {
            finishedCallback.invoke(pdfOcrSearcher.getSearchResult$app());
            return Unit.INSTANCE;
        }
        return null;
    }

    public FirstResultCoroutine(int pageIndex, PdfOcrSearcher pdfOcrSearcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.viewModel = pdfOcrSearcher;
    }
}
