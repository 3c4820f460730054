package app.referral.benefit;

import android.view.View;

import Ub.A_2;

import app.referral.binding.FragmentReferralBenefitBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

/**
 * Shows the retry button when the flag is true and removes it from the layout when the flag is
 * false.
 */
public final class ReferralRetryVisibility extends ac.i_2 implements hc.c_2 {
    public boolean showRetry;
    public final ReferralBenefitFragment fragment;

    public ReferralRetryVisibility(final ReferralBenefitFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final ReferralRetryVisibility retryVisibility = new ReferralRetryVisibility(this.fragment, continuation);
        // Unboxing: a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        retryVisibility.showRetry = (Boolean) value;
        return retryVisibility;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralRetryVisibility retryVisibility = (ReferralRetryVisibility) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        retryVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final boolean showRetry = this.showRetry;
        final FragmentReferralBenefitBinding binding = this.fragment.binding;
        ac.b_2.i(binding);
        // GONE collapses the button's space, and VISIBLE restores it.
        if (showRetry) {
            binding.ibRetry.setVisibility(View.VISIBLE);
        }
        else {
            binding.ibRetry.setVisibility(View.GONE);
        }
        return A_2.a;
    }
}
