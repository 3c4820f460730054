package app.payment2

import com.android.billingclient.api.BillingFlowParams
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.loadUserMetaData

class BillingFlowLauncher(
    private val activity: RazorPayActivity,
    private val productDetails: List<BillingFlowParams.ProductDetailsParams>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val analytics = activity.analyticsUtils
        val existingRecord = withContext(Dispatchers.IO) {
            viewModel.fetchPaymentMethods()
        }
        val existingId = existingRecord.obfuscatedId
        // A null id, or a blank one such as "" or "  ", triggers the fetch; any other value is
        // used as it stands.
        if (existingId == null || existingId.isBlank()) {
            activity.authUtils.fetchObfuscatedId()
            analytics.trackEvent(
                "select_item",
                "ObfuscatedIdFetched",
                null,
                null
            )
        }
        val refreshedRecord = withContext(Dispatchers.IO) {
            viewModel.fetchPaymentMethods()
        }
        // If the id is still null here, the !! throws and no billing flow starts. A blank id
        // passes this check.
        val obfuscatedId = refreshedRecord.obfuscatedId!!
        analytics.trackEvent("select_item", "ObfuscatedIdUsed", null, obfuscatedId)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetails)
            .setObfuscatedAccountId(obfuscatedId)
            .build()
        activity.billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}

/**
 * Fetches the user's metadata from the backend (AuthSessionManager.loadUserMetaData), which keeps
 * the obfuscated account id that Play billing is given with the local plan.
 */
suspend fun app.auth.AuthSessionManager.fetchObfuscatedId() = loadUserMetaData()
