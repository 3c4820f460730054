/*
 * Coroutine body that asks the view model's Razorpay client for its payment methods, passing a
 * PopulatePaymentOptionsCallback bound to the view model. It then registers ScreenStateHolder with
 * the application context. The registration follows as soon as the getPaymentMethods call returns,
 * regardless of what the callback later receives.
 */
package app.payment2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import mironor.scanner.docs.purchase.ui.razorpay.PopulatePaymentOptionsCallback;
import app.payment.ScreenStateHolder;

public final class PopulatePaymentOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;

    public PopulatePaymentOptionsCoroutine(PaymentViewModel paymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PopulatePaymentOptionsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The return value of invokeSuspend is discarded, and Unit is always returned to the
        // caller.
        PopulatePaymentOptionsCoroutine coroutine = (PopulatePaymentOptionsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PaymentViewModel paymentViewModel = this.viewModel;
        paymentViewModel.getRazorPay().getPaymentMethods(new PopulatePaymentOptionsCallback(paymentViewModel));
        MutableLiveData state = ScreenStateHolder.stateLiveData;
        // The application context is used rather than an activity context, so the registration is
        // not tied to any single screen.
        Context applicationContext = paymentViewModel.application.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
        ScreenStateHolder.register(applicationContext);
        return kotlin.Unit.INSTANCE;
    }
}
