package sheets

// Callers import showUpiIdSheet by name, as they would a class showUpiIdSheet (top-level function below).

import app.payment.sheet.AmountSheet
import app.payment2.PaymentViewModel
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * Opens the UPI ID sheet of a payment of [amount] (AmountSheet, as the plans screen's payment
 * sheet does): the UPI ID entered goes to [onVpa] (RazorPayActivityCallback kind 1: a UPI collect).
 */
fun showUpiIdSheet(activity: BaseActivity, amount: String, viewModel: PaymentViewModel, onVpa: (Any?) -> Unit) {
    AmountSheet(activity, amount, viewModel, onVpa).show()
}
