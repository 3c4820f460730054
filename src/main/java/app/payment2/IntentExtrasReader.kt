/*
 * Creates an order from the launching intent's extras. Both flags default to false, and the
 * referral and coupon codes may be null. A missing PRODUCT_CODE throws at the !!.
 */
package app.payment2

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class IntentExtrasReader(private val activity: RazorPayActivity) {
    suspend operator fun invoke() {
        activity.viewModel.createOrder(
            activity.intent.getBooleanExtra("IS_SUBSCRIPTION", false),
            activity.intent.getStringExtra("PRODUCT_CODE")!!,
            activity.intent.getStringExtra("referralCode"),
            activity.intent.getStringExtra("couponCode"),
            activity.intent.getBooleanExtra("IS_ONE_TIME_PAYMENT", false)
        )
    }
}
