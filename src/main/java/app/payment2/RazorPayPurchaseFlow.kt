/*
 * Finishes a purchase by looking up the plan's purchase id, verifying the payment off the main
 * thread, and closing the activity with a result code. On success it records analytics and marks
 * the purchase done. It also passes the order id and success image URL back to the caller.
 */
package app.payment2

import android.content.Intent
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RazorPayPurchaseFlow(private val activity: RazorPayActivity) {

    suspend fun run() {
        // IS_SUBSCRIPTION defaults to false. A null id returns at once, with no result set and the
        // activity left open.
        val planId = activity.viewModel.getPlan()
            .getPurchaseEntityId(activity.intent.getBooleanExtra("IS_SUBSCRIPTION", false))
            ?: return

        // verifyPayment runs on the IO dispatcher, and the code after it resumes in the caller's
        // context.
        val (success, imageUrl) = withContext(Dispatchers.IO) {
            activity.viewModel.verifyPayment(planId)
        }

        if (!success) {
            // 977 tells the caller that the payment could not be verified
            activity.setResult(977, Intent())
            activity.finish()
            return
        }

        activity.analyticsUtils.trackPurchase(
            activity.intent.getStringExtra("PRODUCT_CODE") ?: "planName",
            activity.viewModel.getPlan().amount / 100.0
        )

        activity.viewModel.onPurchaseSuccess()
        activity.viewModel.isLoading.value = false

        val activityResultAlias = Intent().apply {
            putExtra("ORDER_ID", activity.viewModel.getPlan().subscriptionId)
            putExtra("SUCCESS_IMAGE_URL", imageUrl)
        }
        // 976 tells the caller that the purchase succeeded
        activity.setResult(976, activityResultAlias)
        activity.finish()
    }
}
