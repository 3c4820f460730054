/*
 * Coroutine body bound to a CardDetailsActivity. create copies that activity into a fresh instance
 * for each completion, and invoke builds that instance and runs invokeSuspend at once.
 */
package app.carddetails;

import mironor.scanner.docs.creations.ui.cards.details.CardDetailsActivity;

public final class CardDetailsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   /**
    * Kept so that create can hand the same activity to every new instance.
    */
   public final CardDetailsActivity avtivity;

   public CardDetailsCoroutine(CardDetailsActivity avtivity, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.avtivity = avtivity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new CardDetailsCoroutine(this.avtivity, completion);
   }

   /**
    * The first argument is cast to CoroutineScope, but create ignores it. When the body returns,
    * invoke returns Unit and does not use the body's result.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      CardDetailsCoroutine coroutine = (CardDetailsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed $result is rethrown here, before the body runs.
      kotlin.ResultKt.throwOnFailure($result);
      // The view model is never initialized at this point
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
   }
}
