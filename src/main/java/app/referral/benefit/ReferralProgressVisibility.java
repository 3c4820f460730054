/*
 * Coroutine body that shows or hides the referral benefit screen's progress indicator for each
 * loading flag it receives. create stores the flag in a new instance, and invoke runs that
 * instance immediately and returns Unit. invokeSuspend writes the flag to the fragment's binding.
 */
package app.referral.benefit;

import android.view.View;

import kotlin.Unit;

import app.referral.binding.FragmentReferralBenefitBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

public final class ReferralProgressVisibility extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean isLoading;
    public final ReferralBenefitFragment fragment;

    public ReferralProgressVisibility(final ReferralBenefitFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final ReferralProgressVisibility progressVisibility = new ReferralProgressVisibility(this.fragment, continuation);
        // Unboxing means a null flag throws before any view is touched.
        progressVisibility.isLoading = (Boolean) value;
        return progressVisibility;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralProgressVisibility progressVisibility = (ReferralProgressVisibility) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        progressVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final boolean isLoading = this.isLoading;
        final FragmentReferralBenefitBinding binding = this.fragment.binding;
        // Throws when the fragment's binding field is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // true shows the indicator; false makes it GONE, freeing its layout space instead of
        // leaving a blank gap.
        if (isLoading) {
            binding.progress.setVisibility(View.VISIBLE);
        }
        else {
            binding.progress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
