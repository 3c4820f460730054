package app.referral.benefit;

import Ub.A_2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import mironor.scanner.docs.purchase.ui.SuccessActivity;
import mironor.scanner.docs.referral.data.BuyWithPointsResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

/**
 * Opens SuccessActivity with the purchase image, then returns whatever Q6.q_2.m(host).i() yields.
 */
public final class SuccessActivityLauncher extends ac.i_2 implements hc.c_2 {
    public final BenefitsListFragment fragment;
    public final BuyWithPointsResponse response;

    public SuccessActivityLauncher(final BenefitsListFragment fragment, final BuyWithPointsResponse response, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Yb.f_2 create(final Object o, final Yb.f_2 continuation) {
        return new SuccessActivityLauncher(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SuccessActivityLauncher) this.create(o, (Yb.f_2) o2)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(o);
        final Fragment host = this.fragment;
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        final Intent intent = new Intent(host.requireContext(), SuccessActivity.class);
        // There is no null check on the response, so it must be non-null when this runs.
        intent.putExtra("SUCCESS_IMAGE_URL", this.response.getImage());
        host.startActivity(intent);
        return Q6.q_2.m(host).i();
    }
}
