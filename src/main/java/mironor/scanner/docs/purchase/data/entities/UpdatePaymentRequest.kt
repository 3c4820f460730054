/*
 * Groups the payment ID, order ID and signature into one request value.
 */
package mironor.scanner.docs.purchase.data.entities

data class UpdatePaymentRequest(
    val paymentId: String,
    val orderId: String,
    val signature: String
)
