/*
 * Coroutine body that registers the plans screen's application context with ScreenStateHolder.
 * invoke creates a fresh instance bound to the given continuation and runs invokeSuspend right
 * away. The body never suspends, so the registration completes within that call.
 */
package app.coupon;

import android.content.Context;

import mironor.scanner.docs.purchase.ui.PlansActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.payment.ScreenStateHolder;
import kotlin.Unit;

public final class PlansInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlansActivity this$0;

    public PlansInitCoroutine(PlansActivity plansActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = plansActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation2) {
        return new PlansInitCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlansInitCoroutine plansInitCoroutine = (PlansInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        plansInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so registration is skipped on failure.
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData stateLiveData = ScreenStateHolder.stateLiveData;
        // The application context is passed rather than the activity, so whatever register keeps
        // does not hold on to the activity.
        Context applicationContext = this.this$0.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        ScreenStateHolder.register(applicationContext);
        return Unit.INSTANCE;
    }
}
