// Stand-in for the Razorpay Android SDK's custom-UI client (com.razorpay:customui, not served by Maven Central).
// No payment service can be reached here: every request answers as a failed one (payment methods and
// subscription amount with onError, a VPA check with onFailure, a submitted payment with
// onPaymentError), on the main thread. No payment ever succeeds.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import org.json.JSONObject;

public class Razorpay {
    /** The SDK's error code for a network failure. */
    public static final int NETWORK_ERROR = 2;
    private static final String UNAVAILABLE = "Razorpay is not available";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String key;
    private WebView webView;

    public Razorpay(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void getPaymentMethods(final PaymentMethodsCallback callback) {
        handler.post(() -> callback.onError(UNAVAILABLE));
    }

    public void getSubscriptionAmount(String subscriptionId, final SubscriptionAmountCallback callback) {
        handler.post(() -> callback.onError(UNAVAILABLE));
    }

    public void isValidVpa(String vpa, final ValidateVpaCallback callback) {
        handler.post(callback::onFailure);
    }

    public String getBankLogoUrl(String bankCode) {
        return "";
    }

    public void submit(JSONObject payload, final PaymentResultWithDataListener listener) {
        handler.post(() -> listener.onPaymentError(NETWORK_ERROR, UNAVAILABLE, new PaymentData()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
