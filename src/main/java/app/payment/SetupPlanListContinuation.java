/*
 * Runs as a coroutine body that puts a prepared item adapter into the payment-options fragment's
 * item list. It makes the RecyclerView visible, attaches the adapter and gives the list a
 * four-column grid layout. The fragment and adapter captured at construction are copied into each
 * new instance made by create, and invoke runs the body once with Unit as its result.
 */
package app.payment;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import app.binding.MultiStateBinding;

import app.coupon.ItemListAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments;

import kotlinx.coroutines.CoroutineScope;

public final class SetupPlanListContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ItemListAdapter adapter;
    public final PaymentOptionsBSFragments fragment;

    public SetupPlanListContinuation(
            final PaymentOptionsBSFragments fragment,
            final ItemListAdapter itemListAdapter,
            final kotlin.coroutines.Continuation continuation) {

        super(2, continuation);

        this.fragment = fragment;
        this.adapter = itemListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new SetupPlanListContinuation(fragment, adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        // Builds a fresh instance on each call and runs it straight through, returning Unit at
        // once, since the body contains no suspending call.
        final SetupPlanListContinuation continuation2 = (SetupPlanListContinuation)
                create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);

        final Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown here before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);

        final PaymentOptionsBSFragments fragment = this.fragment;
        final MultiStateBinding binding = fragment.binding;

        // binding is re-read before each step, and if it is null at any point the body throws
        // instead of showing the list.
        if (binding != null) {
            ((RecyclerView) binding.itemsView).setVisibility(View.VISIBLE);
            MultiStateBinding binding2 = fragment.binding;
            if (binding2 != null) {

                ((RecyclerView) binding2.itemsView).setAdapter(adapter);
                MultiStateBinding binding3 = fragment.binding;
                if (binding3 != null) {

                    final RecyclerView itemsView = (RecyclerView) binding3.itemsView;

                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    final Context context = fragment.requireContext();

                    // With four columns, ten items are laid out in rows of 4, 4 and 2.
                    final int spanCount = 4;
                    itemsView.setLayoutManager(new GridLayoutManager(context, spanCount));
                    return Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
