/*
 * Coroutine body that shows or hides the retry button on the referral benefit screen for each flag
 * it receives. create stores the flag in a fresh instance, and invoke runs it at once and returns
 * Unit. invokeSuspend sets the button's visibility on the fragment's binding.
 */
package app.referral.benefit;

import android.view.View;

import kotlin.Unit;

import app.referral.binding.FragmentReferralBenefitBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

public final class ReferralRetryVisibility extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean showRetry;
    public final ReferralBenefitFragment fragment;

    public ReferralRetryVisibility(final ReferralBenefitFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final ReferralRetryVisibility retryVisibility = new ReferralRetryVisibility(this.fragment, continuation);
        // A null flag throws on unboxing here.
        retryVisibility.showRetry = (Boolean) value;
        return retryVisibility;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralRetryVisibility retryVisibility = (ReferralRetryVisibility) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        retryVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final boolean showRetry = this.showRetry;
        final FragmentReferralBenefitBinding binding = this.fragment.binding;
        // Throws when the fragment's binding field is null, before any visibility changes.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // true shows ibRetry; false makes it GONE, so it takes no layout space.
        if (showRetry) {
            binding.ibRetry.setVisibility(View.VISIBLE);
        }
        else {
            binding.ibRetry.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
