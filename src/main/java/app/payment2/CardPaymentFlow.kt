/*
 * Verifies the order through the activity's view model, then adds card fields to the returned
 * request and submits it through the activity. An analytics event follows the submission, and
 * nothing is sent or tracked when verification fails.
 */
package app.payment2

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class CardPaymentFlow(
    private val activity: RazorPayActivity,
    private val cardName: String,
    private val cardNumber: String,
    private val expiryMonth: String,
    private val expiryYear: String,
    private val cvv: String
) {
    suspend fun run() {
        // The request comes back from verifyOrder and is filled in place, so the card fields are
        // added to whatever it already holds.
        val (success, reqForCard) = activity.viewModel.verifyOrder()
        if (success) {
            reqForCard.put("method", "card")
            reqForCard.put("card[name]", cardName)
            reqForCard.put("card[number]", cardNumber)
            reqForCard.put("card[expiry_month]", expiryMonth)
            reqForCard.put("card[expiry_year]", expiryYear)
            reqForCard.put("card[cvv]", cvv)

            activity.submitPaymentData(reqForCard)
            activity.analyticsUtils.trackEvent("select_item", "CardPayment", null, null)
        }
    }
}
