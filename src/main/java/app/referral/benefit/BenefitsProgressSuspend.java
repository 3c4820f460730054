/*
 * Coroutine body that shows or hides the benefits list's progress indicator for each loading flag
 * it receives. create stores the flag in a fresh instance, and invoke runs that instance at once
 * and returns Unit. invokeSuspend applies the flag to the fragment's binding.
 */
package app.referral.benefit;

import android.view.View;

import kotlin.Unit;

import app.referral.binding.FragmentBenefitsListBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

public final class BenefitsProgressSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean isLoading;
    public final BenefitsListFragment fragment;

    public BenefitsProgressSuspend(final BenefitsListFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final BenefitsProgressSuspend progressSuspend = new BenefitsProgressSuspend(this.fragment, continuation);
        // Unboxes the value, so a null flag throws here.
        progressSuspend.isLoading = (Boolean) value;
        return progressSuspend;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final BenefitsProgressSuspend progressSuspend = (BenefitsProgressSuspend) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        progressSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final boolean isLoading = this.isLoading;
        final FragmentBenefitsListBinding binding = this.fragment.binding;
        // Throws when the fragment's binding field is null, before any visibility changes.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        if (isLoading) {
            binding.progress.setVisibility(View.VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so the indicator also gives up its layout space while
            // idle.
            binding.progress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
