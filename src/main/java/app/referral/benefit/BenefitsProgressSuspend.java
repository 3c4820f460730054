package app.referral.benefit;

import android.view.View;

import Ub.A_2;

import app.referral.binding.FragmentBenefitsListBinding;

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

/**
 * Receives each loading flag for the benefits list and shows or hides its progress view to match.
 */
public final class BenefitsProgressSuspend extends ac.i_2 implements hc.c_2 {
    public boolean isLoading;
    public final BenefitsListFragment fragment;

    public BenefitsProgressSuspend(final BenefitsListFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final BenefitsProgressSuspend progressSuspend = new BenefitsProgressSuspend(this.fragment, continuation);
        // The value is unboxed as a Boolean, so a null throws NullPointerException and any other
        // type throws ClassCastException here.
        progressSuspend.isLoading = (Boolean) value;
        return progressSuspend;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final BenefitsProgressSuspend progressSuspend = (BenefitsProgressSuspend) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        progressSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final boolean isLoading = this.isLoading;
        final FragmentBenefitsListBinding binding = this.fragment.binding;
        ac.b_2.i(binding);
        // GONE rather than INVISIBLE, so the hidden spinner also gives up its layout space.
        if (isLoading) {
            binding.progress.setVisibility(View.VISIBLE);
        }
        else {
            binding.progress.setVisibility(View.GONE);
        }
        return A_2.a;
    }
}
