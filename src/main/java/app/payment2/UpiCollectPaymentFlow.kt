/*
 * Verifies the order, then marks the returned options as a UPI payment to the given VPA and
 * submits them. The analytics event is tracked only after submission, and nothing happens if
 * verification fails.
 */
package app.payment2

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class UpiCollectPaymentFlow(private val activity: RazorPayActivity, private val vpa: String) {
    suspend fun run() {
        val (success, options) = activity.viewModel.verifyOrder()
        if (success) {
            options.put("method", "upi")
            options.put("vpa", vpa)
            activity.submitPaymentData(options)
            activity.analyticsUtils.trackEvent("select_item", "UpiCollectFlow", null, null)
        }
    }
}
