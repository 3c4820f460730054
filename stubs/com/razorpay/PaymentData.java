// Stand-in for the Razorpay Android SDK (com.razorpay, not served by Maven Central): the data of a payment result.
// No payment is ever made here, so the stand-in only ever hands out empty results.
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private String paymentId;
    private String orderId;
    private String signature;
    private JSONObject data = new JSONObject();

    public String getPaymentId() { return paymentId; }
    public String getOrderId() { return orderId; }
    public String getSignature() { return signature; }
    public JSONObject getData() { return data; }
}
