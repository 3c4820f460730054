/*
 * Bridges Razorpay's subscription-amount callback to a waiting coroutine. A received amount
 * resumes the continuation with that amount as an Integer, while an error posts loading false and
 * error true to the view model.
 */
package app.payment2;

import com.razorpay.SubscriptionAmountCallback;

public final class RazorpayAmountCallback implements SubscriptionAmountCallback {
    public final Yb.f_2 continuation;
    public final PaymentViewModel viewModel;

    @Override
    public final void onError(String error) {
        PaymentViewModel viewModel = this.viewModel;
        viewModel.isLoading.postValue(Boolean.FALSE);
        viewModel.isError.postValue(Boolean.TRUE);
    }

    public RazorpayAmountCallback(PaymentViewModel viewModel, Yb.m_2 continuation) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscriptionAmountReceived(long amount) {
        // The long is narrowed by a cast, so values beyond int range wrap around; for example,
        // 2147483648 becomes -2147483648.
        Integer amountValue = (int) amount;
        this.continuation.resumeWith(amountValue);
    }
}
