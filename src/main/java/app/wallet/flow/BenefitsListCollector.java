/*
 * Pushes each emitted benefits list into the wallet fragment's actions adapter and records the
 * list's length in the fragment's currentIndex. invoke builds a fresh step through create that
 * holds the list, then runs invokeSuspend straight away without suspending. A null emission
 * changes neither the adapter nor currentIndex.
 */
package app.wallet.flow;

import app.referral.binding.WalletFragmentBinding;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class BenefitsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The list received by this step; only create sets it.
    */
   public Object benefits;
   public final WalletFragment fragment;

   /** The step for a collection of its own (CloseUtils.collect). */
   public BenefitsListCollector(WalletFragment fragment) {
      this(fragment, null);
   }

   public BenefitsListCollector(WalletFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object benefits, Object continuation) {
      ((BenefitsListCollector)this.create((List)benefits, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BenefitsListCollector collector = new BenefitsListCollector(this.fragment, completion);
      collector.benefits = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      List it = (List)this.benefits;
      WalletFragment fragment = this.fragment;
      WalletFragmentBinding binding = fragment.binding;
      // A live binding is required: a null one throws NullPointerException before the list is
      // applied.
      Intrinsics.checkNotNull(binding);
      if (it != null) {
         // toMutableList gives the adapter a new list, so later changes to the emitted list don't
         // reach it. With 4 benefits, currentIndex becomes 4.
         fragment.getActionsAdapter().submitList(CollectionsKt.toMutableList((Collection)it));
         // currentIndex is taken from the submitted list, since the adapter diffs asynchronously.
         fragment.currentIndex = it.size();
      }

      return Unit.INSTANCE;
   }
}
