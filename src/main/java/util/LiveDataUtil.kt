package util

import androidx.lifecycle.MutableLiveData
import app.payment.ScreenStateHolder
import app.payment.model.PaymentApp

/**
 * RazorPayActivity's name for the device's UPI apps (ScreenStateHolder.stateLiveData), which it
 * lists once they are looked up (RazorPayActivityCallback kind 3).
 */
object LiveDataUtil {
    val isBillingSuccess: MutableLiveData<ArrayList<PaymentApp>>
        get() = ScreenStateHolder.stateLiveData
}
