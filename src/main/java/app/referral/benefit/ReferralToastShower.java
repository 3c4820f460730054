package app.referral.benefit;

import Ub.A_2;

import android.widget.Toast;

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

/**
 * Shows the incoming message as a long toast unless the check below filters it out.
 */
public final class ReferralToastShower extends ac.i_2 implements hc.c_2 {
    public Object message;
    public final ReferralBenefitFragment fragment;

    public ReferralToastShower(final ReferralBenefitFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final ReferralToastShower toastShower = new ReferralToastShower(this.fragment, continuation);
        toastShower.message = value;
        return toastShower;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralToastShower toastShower = (ReferralToastShower) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        toastShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // A value that is not a String throws ClassCastException here.
        final String s = (String) this.message;
        // A null message, or one for which ud.l_2.N0 is true, shows nothing.
        if (s != null && !ud.l_2.N0(s)) {
            // requireContext throws when the fragment is detached.
            Toast.makeText(this.fragment.requireContext(), s, Toast.LENGTH_LONG).show();
        }
        return A_2.a;
    }
}
