/*
 * Verifies the order, and only when verification passes adds the UPI method and the given VPA to
 * the returned JSON before handing it on and tracking.
 */
package app.payment

import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import org.json.JSONObject

suspend fun PaymentOptionsBSFragments.handleUpiCollect(upiId: String) {
    val result = viewModel.verifyOrder()
    if (result.first) {
        val json = result.second as JSONObject
        json.put("method", "upi")
        json.put("vpa", upiId)
        onPaymentDataSuccess(json)
        analyticsUtils.trackEvent("select_item", "UpiCollectFlow", null, null)
    }
}
