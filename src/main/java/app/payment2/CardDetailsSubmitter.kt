/*
 * Starts a card payment from the entered card fields. Invoke casts the month and year to String
 * and passes all fields to submitCard. submitCard runs a CardPaymentFlow in the activity's
 * lifecycleScope, so the work is cancelled when the screen is destroyed.
 */
package app.payment2

import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity
import kotlinx.coroutines.launch

class CardDetailsSubmitter(
    private val activity: RazorPayActivity,
    private val kind: Int
) {
    private fun submitCard(name: String, number: String, month: String, year: String, cvv: String) {
        val scope = activity.lifecycleScope
        when (kind) {
            0 -> {
                scope.launch { CardPaymentFlow(activity, name, number, month, year, cvv).run() }
            }
            else -> {
                scope.launch { CardPaymentFlow(activity, name, number, month, year, cvv).run() }
            }
        }
    }
    operator fun invoke(name: String, number: String, month: Any?, year: Any?, cvv: String) {
        when (kind) {
            // Month and year must already be Strings; a null value or any other type makes the
            // cast throw.
            0 -> submitCard(name, number, month as String, year as String, cvv)
            else -> submitCard(name, number, month as String, year as String, cvv)
        }
    }
}
