// Stand-in for the Razorpay Android SDK (com.razorpay, not served by Maven Central): answers the payment methods request.
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);
    void onError(String error);
}
