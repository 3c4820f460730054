package app.carddetails;

import mironor.scanner.docs.creations.ui.cards.details.CardDetailsActivity;

/**
 * Keeps the activity so that create can rebuild the coroutine for each run.
 */
public final class CardDetailsCoroutine extends ac.i_2 implements hc.c_2 {

   public final CardDetailsActivity avtivity;

   public CardDetailsCoroutine(CardDetailsActivity avtivity, Yb.f_2 completion) {
      super(2, completion);
      this.avtivity = avtivity;
   }

   @Override
   public final Yb.f_2 create(Object value, Yb.f_2 completion) {
      return new CardDetailsCoroutine(this.avtivity, completion);
   }

   /**
    * Builds a fresh instance bound to the completion and runs it at once. The result of
    * invokeSuspend is dropped and unit is returned.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      CardDetailsCoroutine coroutine = (CardDetailsCoroutine) this.create((wd.C_2) p1, (Yb.f_2) p2);
      Ub.A_2 unit = Ub.A_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
      T3.f_2.L0($result);
      // The view model is never initialized at this point
      ac.b_2.E("viewModel");
      throw null;
   }
}
