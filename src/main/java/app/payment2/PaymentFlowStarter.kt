/*
 * Builds a BankListAdapter for the product list and stores it on the activity. Its click callback
 * verifies the order and yields the second value of the result. The bank list is then shown on the
 * main thread.
 */
package app.payment2

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentFlowStarter(
    private val activity: RazorPayActivity,
    private val productList: List<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val onClick = suspend {
            activity.viewModel.verifyOrder().second
        }
        activity.bankListAdapter = BankListAdapter(
            productList,
            onClick as Function1<Any?, Any?>,
            activity,
            activity.analyticsUtils
        )
        // The list is shown on the main thread
        withContext(Dispatchers.Main) {
            activity.showBankList()
        }
    }
}
