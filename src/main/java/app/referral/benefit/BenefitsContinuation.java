/*
 * Holds the suspension state for BenefitsListFragment.fetchBenefits. On resume it stores the
 * incoming result and calls fetchBenefits again, passing itself as the continuation.
 */
package app.referral.benefit;

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

public final class BenefitsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BenefitsListFragment savedFragment;

    public Object result;

    public int label;

    public final BenefitsListFragment fragment;

    public BenefitsContinuation(final BenefitsListFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which under Kotlin's suspend-function convention marks this
        // continuation as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        return BenefitsListFragment.fetchBenefits(this.fragment, null, this);
    }
}
