// Stand-in for the Razorpay Android SDK (com.razorpay, not served by Maven Central): answers a UPI id (VPA) check.
package com.razorpay;

import org.json.JSONObject;

public interface ValidateVpaCallback {
    void onResponse(JSONObject response);
    void onFailure();
}
