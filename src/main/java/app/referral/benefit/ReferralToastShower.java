/*
 * Coroutine body that shows each message it receives as a long toast on the referral benefit
 * screen. create stores the message in a fresh instance, and invoke runs it at once and returns
 * Unit. invokeSuspend filters the message and shows it.
 */
package app.referral.benefit;

import kotlin.Unit;

import android.widget.Toast;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

public final class ReferralToastShower extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object message;
    public final ReferralBenefitFragment fragment;

    public ReferralToastShower(final ReferralBenefitFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final ReferralToastShower toastShower = new ReferralToastShower(this.fragment, continuation);
        toastShower.message = value;
        return toastShower;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralToastShower toastShower = (ReferralToastShower) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        toastShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A message that is not a String makes this cast throw ClassCastException.
        final String s = (String) this.message;
        // A null message, or one for which StringsKt.isBlank is true, shows nothing.
        if (s != null && !kotlin.text.StringsKt.isBlank(s)) {
            // requireContext throws IllegalStateException if the fragment is not attached when a
            // message arrives.
            Toast.makeText(this.fragment.requireContext(), s, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
