/*
 * Matches payment apps whose name contains "phonepe", ignoring case.
 */
package app.payment

import app.payment.model.PaymentApp

object PhonePeFilter : (PaymentApp) -> Boolean {
    override fun invoke(app: PaymentApp): Boolean =
        app.name.contains("phonepe", ignoreCase = true)
}
