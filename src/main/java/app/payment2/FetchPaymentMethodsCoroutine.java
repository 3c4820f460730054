/*
 * Coroutine body that returns whatever the view model's profileRepository.fetch() returns, after
 * rethrowing any failure it was resumed with.
 */
package app.payment2;

public final class FetchPaymentMethodsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public FetchPaymentMethodsCoroutine(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each create wraps the same view model in a new instance, so concurrent launches do not
        // share coroutine state.
        return new FetchPaymentMethodsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchPaymentMethodsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The fetch result is returned directly as this coroutine's value, without any change.
        return this.viewModel.profileRepository.fetch();
    }
}
