package app.referral.benefit;

import G1.W_2;

import Ub.A_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mironor.scanner.docs.referral.data.SaleItem;
import mironor.scanner.docs.referral.data.WalletResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

/**
 * Turns the sale items of each wallet response into benefit items and hands them to the benefits
 * adapter.
 */
public final class BenefitsListLoader extends ac.i_2 implements hc.c_2 {
    public Object response;
    public final BenefitsListFragment fragment;

    public BenefitsListLoader(final BenefitsListFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final BenefitsListLoader listLoader = new BenefitsListLoader(this.fragment, continuation);
        listLoader.response = value;
        return listLoader;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final BenefitsListLoader listLoader = (BenefitsListLoader) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        listLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final WalletResponse walletResponse = (WalletResponse) this.response;
        final BenefitsListFragment fragment = this.fragment;
        ac.b_2.i(fragment.binding);
        List<SaleItem> saleItems;
        // An empty sale item list leaves the current list untouched
        if (walletResponse == null || (saleItems = walletResponse.getSaleItems()) == null || saleItems.size() != 0) {
            ArrayList list = null;
            Objects.toString(walletResponse != null ? walletResponse.getSaleItems() : null);
            final W_2 adapter = (W_2) fragment.benefitsAdapter.getValue();
            if (walletResponse != null) {
                final List<SaleItem> items = walletResponse.getSaleItems();
                if (items != null) {
                    list = new ArrayList<>(Vb.n_2.A0(items, 10));
                    for (SaleItem item : items) {
                        // Items are converted one to one in their original order, so adapter
                        // positions follow the response; a null entry in the list would throw
                        // here.
                        list.add(item.toBenefitsItem());
                    }
                }
            }
            adapter.f(list);
        }
        return A_2.a;
    }
}
