/*
 * Runs the subscription path for a "phonepe" app. It first fetches a subscription for the
 * fragment's product code and coupon on the IO dispatcher. On success with data, it stores the
 * subscription in the view model and opens its callback URL through the fragment's activity result
 * launcher, limited to the app's package. Any non-success status falls back to the ordinary UPI
 * intent for the same app, while a success with null data does nothing.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.payment.model.PaymentApp
import app.payment2.FetchSubscriptionCoroutine
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PhonePeSubscriptionCoroutine internal constructor(
    private val fragment: PaymentOptionsBSFragments,
    private val app: PaymentApp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // productCode must be set before this coroutine is launched; a null throws here and the
        // flow stops.
        val productCode = fragment.productCode!!
        val subscription = withContext(
            Dispatchers.IO,
            FetchSubscriptionCoroutine(viewModel, productCode, fragment.couponCode)
        ) as Result<*>
        if (subscription.status == Result.Status.SUCCESS) {
            val phonePeSubscription = subscription.data as PhonePeSubscription?
            if (phonePeSubscription != null) {
                fragment.viewModel.phonePeSubscription = phonePeSubscription
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(fragment.viewModel.phonePeSubscription.callbackurl)
                intent.setPackage(app.packageName)
                fragment.activityResultLauncher.launch(intent)
            }
        } else {
            fragment.lifecycleScope.launch {
                fragment.handleUpiIntent(
                    app
                )
            }
        }
    }
}
