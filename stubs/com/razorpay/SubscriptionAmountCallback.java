// Stand-in for the Razorpay Android SDK (com.razorpay, not served by Maven Central): answers the subscription amount request.
package com.razorpay;

public interface SubscriptionAmountCallback {
    void onSubscriptionAmountReceived(long amount);
    void onError(String error);
}
