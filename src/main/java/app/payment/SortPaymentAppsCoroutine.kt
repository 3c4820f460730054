/*
 * Moves the first app whose name contains "phonepe" to the front of the list, changing the
 * caller's list in place. It then builds an adapter whose clicks go to a type-1 PaymentCallbacks
 * and passes it to SetupPlanListContinuation on the main dispatcher. A null list skips everything.
 */
package app.payment

import app.payment.model.PaymentApp
import app.coupon.ItemListAdapter
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SortPaymentAppsCoroutine internal constructor(
    private val list: ArrayList<PaymentApp>?,
    private val fragment: PaymentOptionsBSFragments
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (list != null) {
            var phonPeApp: PaymentApp? = null
            val it = list.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val next = it.next()
                if (next.name.contains("phonepe", ignoreCase = true)) {
                    phonPeApp = next
                    break
                }
            }
            // Move the PhonePe app to the top of the list
            if (phonPeApp != null) list.removeAll(PhonePeFilter)
            if (phonPeApp != null) list.add(0, phonPeApp)
            val listAdapter = ItemListAdapter(
                list, PaymentCallbacks(fragment, 1),
                1
            )
            withContext<Unit>(
                Dispatchers.Main
            ) { SetupPlanListContinuation(fragment, listAdapter, null).invokeSuspend(Unit) }
        }
    }
}
