// Stand-in for the Razorpay Android SDK (com.razorpay, not served by Maven Central): the payment result listener.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);
    void onPaymentError(int code, String response, PaymentData paymentData);
}
