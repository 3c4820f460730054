/*
 * Verifies the order and, only on success, marks the JSON for the UPI intent flow with the chosen
 * app's package. It tracks the choice before passing the JSON on.
 */
package app.payment

import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import org.json.JSONObject
import app.payment.model.PaymentApp

suspend fun PaymentOptionsBSFragments.handleUpiIntent(upiAppPackage: PaymentApp) {
    val result = viewModel.verifyOrder()
    if (result.first) {
        val json = result.second as JSONObject
        json.put("method", "upi")
        json.put("_[flow]", "intent")
        json.put("upi_app_package_name", upiAppPackage.packageName)
        analyticsUtils.trackEvent(
            "select_item",
            "UpiIntentFlow",
            null,
            upiAppPackage.packageName
        )
        onPaymentDataSuccess(json)
    }
}
