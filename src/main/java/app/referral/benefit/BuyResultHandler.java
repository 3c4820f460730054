/*
 * Coroutine body that reacts to a buy-with-points response for the benefits list. When the
 * response text is non-empty, it starts BuyWithPointsHandler on the IO dispatcher in the
 * fragment's lifecycle scope and then clears the view model's stored response; otherwise it does
 * nothing. create and invoke give each response its own instance, as in the other handlers here.
 */
package app.referral.benefit;

import kotlin.Unit;

import mironor.scanner.docs.referral.data.BuyWithPointsResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

import kotlinx.coroutines.Dispatchers;

public final class BuyResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final BenefitsListFragment fragment;

    public BuyResultHandler(final BenefitsListFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final BuyResultHandler resultHandler = new BuyResultHandler(this.fragment, continuation);
        resultHandler.response = value;
        return resultHandler;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final BuyResultHandler resultHandler = (BuyResultHandler) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        resultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final BuyWithPointsResponse buyWithPointsResponse = (BuyWithPointsResponse) this.response;
        final String response;
        if (buyWithPointsResponse != null) {
            response = buyWithPointsResponse.getResponse();
        }
        else {
            response = null;
        }
        // Only an empty or null text is skipped: "" does nothing, while " " still starts the
        // handler.
        if (response != null && response.length() != 0) {
            final BenefitsListFragment benefitsListFragment = this.fragment;
            // The lambda captures the local response, so the setValue(null) that follows does not
            // change what the handler receives; the launched work is cancelled along with the
            // fragment's lifecycle scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(benefitsListFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BuyWithPointsHandlerKt.BuyWithPointsHandler(benefitsListFragment, buyWithPointsResponse, continuation));
            // Once cleared, a later delivery of the stored value arrives as null and falls through
            // the check above, so the same purchase is not handled twice.
            benefitsListFragment.getReferralViewModel().getBuyWithPointsResponse().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
