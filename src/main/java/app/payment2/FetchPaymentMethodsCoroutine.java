package app.payment2;

public final class FetchPaymentMethodsCoroutine extends ac.i_2 implements hc.c_2 {
    public final PaymentViewModel viewModel;

    public FetchPaymentMethodsCoroutine(PaymentViewModel paymentViewModel, Yb.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new FetchPaymentMethodsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchPaymentMethodsCoroutine) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The whole body returns the result of profileRepository.fetch. invoke builds a fresh instance
     * through create for each call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.viewModel.profileRepository.fetch();
    }
}
