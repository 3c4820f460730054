package app.referral.benefit;

import Ub.A_2;

import mironor.scanner.docs.referral.data.BuyWithPointsResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

import wd.N_2;

/**
 * Reacts to a buy-with-points result; only a response with non-empty text starts the follow-up
 * handler.
 */
public final class BuyResultHandler extends ac.i_2 implements hc.c_2 {
    public Object response;
    public final BenefitsListFragment fragment;

    public BuyResultHandler(final BenefitsListFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final BuyResultHandler resultHandler = new BuyResultHandler(this.fragment, continuation);
        resultHandler.response = value;
        return resultHandler;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final BuyResultHandler resultHandler = (BuyResultHandler) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        resultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final BuyWithPointsResponse buyWithPointsResponse = (BuyWithPointsResponse) this.response;
        final String response;
        if (buyWithPointsResponse != null) {
            response = buyWithPointsResponse.getResponse();
        }
        else {
            response = null;
        }
        // A null response object, null text and "" are all ignored: no handler is launched and the
        // view model value is not touched.
        if (response != null && response.length() != 0) {
            final BenefitsListFragment benefitsListFragment = this.fragment;
            Y6.d_2.F(C.d_2.B(benefitsListFragment), N_2.b, null, new BuyWithPointsHandler(benefitsListFragment, buyWithPointsResponse, null), 2);
            // Reached only on the non-empty path, after the handler has been launched with the
            // same response.
            benefitsListFragment.getReferralViewModel().buyWithPointsResponse.e(null);
        }
        return A_2.a;
    }
}
