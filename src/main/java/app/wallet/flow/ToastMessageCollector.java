/*
 * Shows each emitted message as a toast using the wallet fragment's context. invoke builds a fresh
 * step through create that holds the String and runs invokeSuspend at once, without suspending,
 * and the step always returns Unit.
 */
package app.wallet.flow;

import android.widget.Toast;

import mironor.scanner.docs.referral.ui.wallet.WalletFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ToastMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object message;
   public final WalletFragment fragment;

   public ToastMessageCollector(WalletFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object message, Object continuation) {
      ((ToastMessageCollector)this.create((String)message, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ToastMessageCollector collector = new ToastMessageCollector(this.fragment, completion);
      collector.message = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      String message = (String)this.message;
      // isBlank treats whitespace-only text like empty text, so null, empty and blank messages
      // show no toast. requireContext throws IllegalStateException if the fragment is not attached
      // to a context.
      if (message != null && !StringsKt.isBlank(message)) {
         Toast.makeText(this.fragment.requireContext(), message, 1).show();
      }

      return Unit.INSTANCE;
   }
}
