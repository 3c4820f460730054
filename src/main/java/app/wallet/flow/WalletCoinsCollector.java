/*
 * Updates the wallet screen from each emitted WalletResponse. It shows the coin balance and fills
 * the plan list with the response's sale items, each converted to a benefit item. invoke builds a
 * fresh step through create that holds the response and runs invokeSuspend, which never suspends.
 * The balance view is always made visible, but its text changes only when the response is
 * non-null.
 */
package app.wallet.flow;

import android.view.View;

import app.referral.binding.WalletFragmentBinding;
import binding.BindingListAdapter;
import mironor.scanner.docs.referral.data.SaleItem;
import mironor.scanner.docs.referral.data.WalletResponse;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WalletCoinsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object wallet;
   public final WalletFragment fragment;

   /** The step for a collection of its own (CloseUtils.collect). */
   public WalletCoinsCollector(WalletFragment fragment) {
      this(fragment, null);
   }

   public WalletCoinsCollector(WalletFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object wallet, Object continuation) {
      ((WalletCoinsCollector)this.create((WalletResponse)wallet, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      WalletCoinsCollector collector = new WalletCoinsCollector(this.fragment, completion);
      collector.wallet = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      WalletResponse wallet = (WalletResponse)this.wallet;
      WalletFragmentBinding binding = this.fragment.binding;
      // Throws NullPointerException when the fragment's binding is null, before the balance view
      // is touched.
      Intrinsics.checkNotNull(binding);
      Integer coins = null;
      if (wallet != null) {
         int totalPoint = wallet.getTotalPoints();
         coins = totalPoint;
      }
      binding.tvCoinValue.setVisibility(View.VISIBLE);
      if (wallet != null) {
         int totalPoints = wallet.getTotalPoints();
         // A balance of 250 is shown as " 250", with a leading space.
         binding.tvCoinValue.setText(" " + totalPoints);
      }

      // an empty sale list leaves the plan list as it is
      List saleItems;
      if (wallet != null) {
         saleItems = wallet.getSaleItems();
         if (saleItems != null) {
            if (saleItems.size() == 0) {
               return Unit.INSTANCE;
            }
         }
      }

      BindingListAdapter adapter = this.fragment.getPlanListAdapter();
      List<SaleItem> items;
      ArrayList benefits;
      // A null response or a null sale list reaches this point and submits null to the plan
      // adapter.
      if (wallet != null && (items = wallet.getSaleItems()) != null) {
         Iterable<SaleItem> iterable = (Iterable)items;
         // collectionSizeOrDefault returns the list's own size for a Collection and 10 otherwise,
         // so the ArrayList starts with the matching capacity.
         benefits = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (SaleItem item : iterable) {
            // Order is kept: sale item n becomes benefit item n, so three sale items give a
            // three-entry benefits list.
            benefits.add(item.toBenefitsItem());
         }
      } else {
         benefits = null;
      }

      adapter.submitList(benefits);
      return Unit.INSTANCE;
   }
}
