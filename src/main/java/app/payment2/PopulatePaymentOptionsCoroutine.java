package app.payment2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import mironor.scanner.docs.purchase.ui.razorpay.RazorpayViewModel$populatePaymentOptions$1;
import loader.AppDataLoader;

public final class PopulatePaymentOptionsCoroutine extends ac.i_2 implements hc.c_2 {
    public final PaymentViewModel viewModel;

    public PopulatePaymentOptionsCoroutine(PaymentViewModel paymentViewModel, Yb.f_2 continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new PopulatePaymentOptionsCoroutine(this.viewModel, continuation);
    }

    /**
     * Unlike its sibling coroutines, invoke discards the result of invokeSuspend and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PopulatePaymentOptionsCoroutine coroutine = (PopulatePaymentOptionsCoroutine) create((wd.C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        PaymentViewModel paymentViewModel = this.viewModel;
        // The payment-method request takes a callback bound to the view model. AppDataLoader.load
        // runs straight after it, without waiting for that callback, using the application
        // context.
        paymentViewModel.getRazorPay().getPaymentMethods(new RazorpayViewModel$populatePaymentOptions$1(paymentViewModel));
        MutableLiveData state = AppDataLoader.state;
        Context applicationContext = paymentViewModel.application.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
        AppDataLoader.load(applicationContext);
        return kotlin.Unit.INSTANCE;
    }
}
