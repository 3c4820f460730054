package sheet

// Callers import launchCardPayment by name, as they would a class launchCardPayment (top-level function below).

import app.payment.sheet.DetailSheet
import app.payment2.CardDetailsSubmitter
import app.payment2.PaymentViewModel
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * Opens the card details sheet (DetailSheet) of a card payment of [amount], titled [title] (the
 * chosen method: debit or credit card). The sheet hands the entered card back as its five fields
 * (name, number, expiry month, expiry year, CVV), which go to [onCard] (CardDetailsSubmitter:
 * the card payment flow).
 */
fun BaseActivity.launchCardPayment(
    amount: String,
    viewModel: PaymentViewModel,
    title: String,
    onCard: CardDetailsSubmitter
) {
    DetailSheet(this, amount, viewModel, title) { fields: Any? ->
        val card = fields as List<*>
        onCard(card[0] as String, card[1] as String, card[2], card[3], card[4] as String)
    }.show()
}
