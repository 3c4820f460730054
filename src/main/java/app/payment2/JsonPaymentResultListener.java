/*
 * Razorpay payment result listener with an extra success callback taking a JSONObject.
 */
package app.payment2;

import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPaymentResultListener extends PaymentResultWithDataListener {
    void onPaymentDataSuccess(JSONObject jSONObject) throws JSONException;
}
