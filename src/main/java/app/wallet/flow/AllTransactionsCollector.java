/*
 * Receives each WalletResponse sent to the all-transactions screen and switches that screen's
 * history view between an empty state and the full list. invoke builds a fresh step through
 * create, stores the response in it and runs invokeSuspend at once; that step never suspends and
 * always returns Unit. The empty state, made of the no-history text and the refer button, appears
 * only for a non-null response whose history list exists and is empty. Every other case shows the
 * list.
 */
package app.wallet.flow;

import android.view.View;

import app.referral.binding.TransactionHistoryBinding;
import binding.BindingListAdapter;
import mironor.scanner.docs.referral.data.WalletHistory;
import mironor.scanner.docs.referral.data.WalletResponse;
import mironor.scanner.docs.referral.ui.wallet.AllTransactionHistoryFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllTransactionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;
   public final AllTransactionHistoryFragment fragment;

   public AllTransactionsCollector(AllTransactionHistoryFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object response, Object continuation) {
      ((AllTransactionsCollector)this.create((WalletResponse)response, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AllTransactionsCollector collector = new AllTransactionsCollector(this.fragment, completion);
      collector.response = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if $result holds a failure; invoke always passes Unit, so this
      // normally passes.
      ResultKt.throwOnFailure($result);
      WalletResponse response = (WalletResponse)this.response;
      TransactionHistoryBinding binding = this.fragment.binding;
      // Throws NullPointerException when the fragment has no binding, before any view is touched.
      Intrinsics.checkNotNull(binding);
      List<WalletHistory> walletHistory;
      // For example, a response with three entries shows the list and submits those three. A null
      // response or a null history also shows the list, but submits null.
      if (response != null && (walletHistory = response.getWalletHistory()) != null && walletHistory.size() == 0) {
         binding.tvNoTrnHistory.setVisibility(View.VISIBLE);
         binding.btnReferNow.setVisibility(View.VISIBLE);
         binding.rvTrn.setVisibility(View.GONE);
      } else {
         binding.tvNoTrnHistory.setVisibility(View.GONE);
         binding.btnReferNow.setVisibility(View.GONE);
         binding.rvTrn.setVisibility(View.VISIBLE);
         ((BindingListAdapter)this.fragment.adapter.getValue()).submitList(response != null ? response.getWalletHistory() : null);
      }

      return Unit.INSTANCE;
   }
}
