/*
 * Continuation state for PaymentViewModel.verifyOrder. On resume it keeps the result, sets the
 * sign bit of labelState, and calls verifyOrder again with itself as the continuation.
 */
package app.payment2;

public final class PaymentContinuation extends ac.d_2 {
    public PaymentViewModel owner;
    public Object result;
    public int labelState;
    public final PaymentViewModel viewModelRef;

    public PaymentContinuation(PaymentViewModel paymentViewModel, Yb.f_2 continuation) {
        super(continuation);
        this.viewModelRef = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModelRef.verifyOrder(this);
    }
}
