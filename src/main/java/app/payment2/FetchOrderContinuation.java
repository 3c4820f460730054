/*
 * Continuation state for PaymentViewModel.fetchPlans. On resume it saves the result, sets the sign
 * bit of labelState, and re-enters fetchPlans with a null argument and itself.
 */
package app.payment2;

public final class FetchOrderContinuation extends ac.d_2 {
    public Object result;
    public int labelState;
    public final PaymentViewModel owner;

    public FetchOrderContinuation(PaymentViewModel paymentViewModel, Yb.f_2 continuation) {
        super(continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchPlans(null, this);
    }
}
