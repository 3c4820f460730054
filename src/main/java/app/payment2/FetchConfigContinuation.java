/*
 * Continuation state for PaymentViewModel.fetchPlanDetails. When resumed, it stores the result,
 * sets the sign bit of labelState, and calls fetchPlanDetails again with null arguments and
 * itself.
 */
package app.payment2;

public final class FetchConfigContinuation extends ac.d_2 {
    public Object result;
    public int labelState;
    public final PaymentViewModel owner;

    public FetchConfigContinuation(PaymentViewModel paymentViewModel, Yb.f_2 continuation) {
        super(continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchPlanDetails(null, null, null, this);
    }
}
