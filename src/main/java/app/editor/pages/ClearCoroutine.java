/*
 * A one-shot coroutine body that, when run, invokes the searcher's onTextReady callback if one is
 * set. create copies the captured PdfOcrSearcher into a fresh instance for each launch. invoke
 * builds that instance and calls invokeSuspend directly, and the body never suspends.
 */
package app.editor.pages;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PdfOcrSearcher viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function0 action = viewModel.onTextReady;
        if (action != null) {
            action.invoke();
            return Unit.INSTANCE;
        }
        // With no callback registered the body returns null instead of Unit and does nothing else.
        return null;
    }

    public ClearCoroutine(PdfOcrSearcher pdfOcrSearcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfOcrSearcher;
    }
}
