/*
 * Fills the premium transactions screen from each emitted WalletResponse, keeping only history
 * entries whose category is Purchase or Redeemed. invoke builds a fresh step through create that
 * holds the response and runs invokeSuspend at once, without suspending. The filtered list decides
 * what the screen shows. An empty result brings up the no-history text and the refer button. Any
 * other result shows the list and submits it, and that result is null when the response or its
 * history is null.
 */
package app.wallet.flow;

import android.view.View;

import app.referral.binding.TransactionHistoryBinding;
import binding.BindingListAdapter;
import mironor.scanner.docs.referral.data.WalletHistory;
import mironor.scanner.docs.referral.data.WalletResponse;
import mironor.scanner.docs.referral.ui.wallet.PremiumTransactionHistoryFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PremiumTransactionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;
   public final PremiumTransactionHistoryFragment fragment;

   public PremiumTransactionsCollector(PremiumTransactionHistoryFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object response, Object continuation) {
      ((PremiumTransactionsCollector)this.create((WalletResponse)response, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PremiumTransactionsCollector collector = new PremiumTransactionsCollector(this.fragment, completion);
      collector.response = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      WalletResponse response = (WalletResponse)this.response;
      TransactionHistoryBinding binding = this.fragment.binding;
      // Throws NullPointerException when the fragment's binding is null.
      Intrinsics.checkNotNull(binding);
      List<WalletHistory> items;
      ArrayList list;
      if (response != null && (items = response.getWalletHistory()) != null) {
         list = new ArrayList();
         // only purchases and redemptions
         for (WalletHistory history : items) {
            // areEqual accepts a null category and treats it as no match. For example, the
            // categories Referral, Purchase and Redeemed give a two-entry list in that order.
            if (Intrinsics.areEqual(history.getCat(), "Purchase") || Intrinsics.areEqual(history.getCat(), "Redeemed")) {
               list.add(history);
            }
         }
      } else {
         list = null;
      }

      // The empty state depends on the filtered list, so a history that holds only Referral
      // entries still shows it.
      if (list != null && list.size() == 0) {
         binding.tvNoTrnHistory.setVisibility(View.VISIBLE);
         binding.rvTrn.setVisibility(View.GONE);
         binding.btnReferNow.setVisibility(View.VISIBLE);
      } else {
         binding.tvNoTrnHistory.setVisibility(View.GONE);
         binding.btnReferNow.setVisibility(View.GONE);
         binding.rvTrn.setVisibility(View.VISIBLE);
         ((BindingListAdapter)this.fragment.adapter.getValue()).submitList(list);
      }

      return Unit.INSTANCE;
   }
}
