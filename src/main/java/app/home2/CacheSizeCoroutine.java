/*
 * Suspend block that reads the document repository's cache size for HomeViewModel and returns it
 * boxed as a Long. invoke builds a fresh copy through create, bound to the same view model, and
 * runs its body at once with Unit as input.
 */
package app.home2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public CacheSizeCoroutine(HomeViewModel documentShareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheSizeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheSizeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so the caller gets the Long in one step unless the
        // repository read throws.
        return new Long(this.viewModel.documentsRepository.getCacheSize());
    }
}
