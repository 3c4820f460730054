/*
 * Verifies the order, then tags the options as a UPI intent payment for the chosen app's package.
 * It logs the package in analytics before submitting, which is the reverse of the collect flow's
 * order.
 */
package app.payment2

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import app.payment.model.PaymentApp

class UpiIntentPaymentFlow(private val activity: RazorPayActivity, private val upiApp: PaymentApp) {
    suspend fun run() {
        val (success, options) = activity.viewModel.verifyOrder()
        if (success) {
            options.put("method", "upi")
            // The intent flow is set here, unlike the collect flow, which sends a VPA instead.
            options.put("_[flow]", "intent")
            options.put("upi_app_package_name", upiApp.packageName)

            activity.analyticsUtils.trackEvent("select_item", "UpiIntentFlow", null, upiApp.packageName)
            activity.submitPaymentData(options)
        }
    }
}
