package app.referral.benefit;

import android.view.View;

import Ub.A_2;

import app.referral.binding.FragmentReferralBenefitBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

/**
 * Copies each loading flag from the referral benefit screen onto its progress view.
 */
public final class ReferralProgressVisibility extends ac.i_2 implements hc.c_2 {
    public boolean isLoading;
    public final ReferralBenefitFragment fragment;

    public ReferralProgressVisibility(final ReferralBenefitFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final ReferralProgressVisibility progressVisibility = new ReferralProgressVisibility(this.fragment, continuation);
        // Unboxing: a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        progressVisibility.isLoading = (Boolean) value;
        return progressVisibility;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralProgressVisibility progressVisibility = (ReferralProgressVisibility) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        progressVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final boolean isLoading = this.isLoading;
        final FragmentReferralBenefitBinding binding = this.fragment.binding;
        ac.b_2.i(binding);
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        if (isLoading) {
            binding.progress.setVisibility(View.VISIBLE);
        }
        else {
            binding.progress.setVisibility(View.GONE);
        }
        return A_2.a;
    }
}
