package app.results

import androidx.lifecycle.MutableLiveData
import app.payment.ScreenStateHolder
import app.payment.model.PaymentApp

/** The payment sheet's name for the device's UPI apps (ScreenStateHolder.stateLiveData). */
object SharedResults {
    val results: MutableLiveData<ArrayList<PaymentApp>>
        get() = ScreenStateHolder.stateLiveData
}
