/*
 * Mirrors each emitted loading flag onto the wallet screen's progress indicator. invoke builds a
 * fresh step through create that holds the flag and runs invokeSuspend immediately, without
 * suspending. A true flag shows the progress view; a false flag sets it to GONE, which removes it
 * from the layout.
 */
package app.wallet.flow;

import android.view.View;

import app.referral.binding.WalletFragmentBinding;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WalletLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Stored unboxed, so create throws NullPointerException if a null Boolean is emitted.
    */
   public boolean isLoading;
   public final WalletFragment fragment;

   /** The step for a collection of its own (CloseUtils.collect). */
   public WalletLoadingCollector(WalletFragment fragment) {
      this(fragment, null);
   }

   public WalletLoadingCollector(WalletFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object isLoading, Object continuation) {
      ((WalletLoadingCollector)this.create((Boolean)isLoading, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      WalletLoadingCollector collector = new WalletLoadingCollector(this.fragment, completion);
      collector.isLoading = (Boolean) value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      boolean state = this.isLoading;
      WalletFragmentBinding binding = this.fragment.binding;
      // Throws NullPointerException when the fragment's binding is null, before the progress view
      // is touched.
      Intrinsics.checkNotNull(binding);
      if (state) {
         binding.progress.setVisibility(View.VISIBLE);
      } else {
         binding.progress.setVisibility(View.GONE);
      }

      return Unit.INSTANCE;
   }
}
