/*
 * Coroutine body run for each wallet response; it maps the response's sale items to benefit rows
 * and hands them to the fragment's benefits adapter. create copies the collected response into a
 * fresh instance. invoke builds that instance and runs invokeSuspend at once, and invokeSuspend
 * does the mapping and submits the list.
 */
package app.referral.benefit;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mironor.scanner.docs.referral.data.SaleItem;
import mironor.scanner.docs.referral.data.WalletResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment;

public final class BenefitsListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final BenefitsListFragment fragment;

    public BenefitsListLoader(final BenefitsListFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final BenefitsListLoader listLoader = new BenefitsListLoader(this.fragment, continuation);
        listLoader.response = value;
        return listLoader;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        // Each call gets its own instance, so separate emissions do not share the response field;
        // the body's return value is dropped and Unit is returned.
        final BenefitsListLoader listLoader = (BenefitsListLoader) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        listLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final WalletResponse walletResponse = (WalletResponse) this.response;
        final BenefitsListFragment fragment = this.fragment;
        // Throws if the fragment's binding field is null, before the adapter is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.binding);
        List<SaleItem> saleItems;
        // An empty sale item list leaves the current list untouched
        if (walletResponse == null || (saleItems = walletResponse.getSaleItems()) == null || saleItems.size() != 0) {
            ArrayList list = null;
            Objects.toString(walletResponse != null ? walletResponse.getSaleItems() : null);
            final ListAdapter adapter = (ListAdapter) fragment.benefitsAdapter.getValue();
            if (walletResponse != null) {
                final List<SaleItem> items = walletResponse.getSaleItems();
                if (items != null) {
                    // Capacity is the item count, since collectionSizeOrDefault returns a
                    // collection's size; the 10 is used only for non-collections.
                    list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (SaleItem item : items) {
                        list.add(item.toBenefitsItem());
                    }
                }
            }
            adapter.submitList(list);
        }
        return Unit.INSTANCE;
    }
}
