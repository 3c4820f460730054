/*
 * Routes callbacks from the payment options sheet to one action, chosen by the integer given at
 * construction. A typed VPA starts a UPI collect, and a picked app opens an amount sheet or starts
 * a UPI intent, or the subscription flow for "phonepe" apps. An app list is sorted on the IO
 * dispatcher, a boolean toggles the progress bar, and a JSON payload goes to razorPay. Type 1
 * hands type-0 callbacks to the amount sheet, and SortPaymentAppsCoroutine builds type-1
 * callbacks, so the types chain.
 */
package app.payment

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.payment.model.PaymentApp
import app.payment.model.PaymentAppIcon
import app.permissions.ArrayUtils
import app.payment.sheet.AmountSheet
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * cbType decides how data is cast: 0 VPA string, 1 chosen PaymentApp, 2 app list, 3 loading flag,
 * anything else a JSONObject. A mismatched type throws ClassCastException.
 */
// handleUpiCollect / handleUpiIntent: UpiCollectHandler.kt and UpiIntentHandler.kt beside this class.
class PaymentCallbacks(private val inner: PaymentOptionsBSFragments, private val cbType: Int) :
    Function1<Any?, Unit> {
    /**
     * Each cast is unchecked; a null data for types 0, 1 or 3 throws, because it is cast to a
     * non-null type.
     */
    override fun invoke(data: Any?) {
        when (cbType) {
            0 -> {
                val vpa = data as String
                inner.lifecycleScope.launch { inner.handleUpiCollect(vpa) }
            }
            1 -> {
                val app = data as PaymentApp
                // Outside PlansActivity the pick returns with no action at all, including no UPI
                // intent.
                if (inner.requireActivity() !is PlansActivity) return
                if (app.icon is PaymentAppIcon) {
                    // The sheet gets planPrice up to its first slash, so "199/month" becomes
                    // "199", and a null planPrice throws; its result goes to a type-0 callback,
                    // which expects a VPA string.
                    AmountSheet(
                        inner.requireActivity() as PlansActivity,
                        inner.planPrice!!.split("/")[0],
                        inner.viewModel,
                        PaymentCallbacks(inner, 0)
                    ).show()
                } else {
                    if (app.name.contains("phonepe", ignoreCase = true)
                        && inner.viewModel.isSubscriptionPurchase
                    ) {
                        // The return stops the plain UPI intent below from also starting; the
                        // subscription coroutine falls back to that intent itself when the fetch
                        // fails.
                        inner.lifecycleScope.launch(block = PhonePeSubscriptionCoroutine(inner, app))
                        return
                    }
                    inner.lifecycleScope.launch { inner.handleUpiIntent(app) }
                }
            }
            2 -> {
                // A null list is passed on unchanged, and SortPaymentAppsCoroutine then does
                // nothing.
                val appsList = data as ArrayList<PaymentApp>?
                inner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SortPaymentAppsCoroutine(appsList, inner)
                )
            }

            3 -> {
                val loading = data as Boolean
                if (loading) (inner.binding.statusView as ProgressBar).visibility = View.VISIBLE
                else (inner.binding.statusView as ProgressBar).visibility = View.GONE
            }

            else -> {
                val data2 = data as JSONObject
                (inner.binding.extraView as WebView).visibility = View.VISIBLE
                // The WebView is made visible before the payload and the fragment are handed to
                // razorPay.submit.
                inner.viewModel.razorPay.submit(data2, inner)
            }
        }
    }
}
