package app.cardscan;

import app.usecases.LoadCardUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scan screens' background card check (FilterSaveCoroutine and SaveOrientedImageCoroutine start
 * it in GlobalScope when the app is not an allowed package): runs loadCard (LoadCardCoroutine.kt)
 * with the use case and the page count, then [onLoaded] or [onError].
 */
public final class GetLinkCall extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadCardUseCase useCase;
    public final int request;
    public final Function0 onLoaded;
    public final Function2 onError;

    public GetLinkCall(LoadCardUseCase useCase, int request, Function0 onLoaded, Function2 onError, Continuation continuation) {
        super(2, continuation);
        this.useCase = useCase;
        this.request = request;
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetLinkCall(this.useCase, this.request, this.onLoaded, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetLinkCall) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return LoadCardCoroutineKt.loadCard(this.useCase, this.request, this.onLoaded, this.onError, this);
    }
}
