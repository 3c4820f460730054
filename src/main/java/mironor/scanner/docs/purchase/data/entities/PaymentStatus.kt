/*
 * Pairs a payment status text with an image string, both required.
 */
package mironor.scanner.docs.purchase.data.entities

data class PaymentStatus(
    val status: String,
    val image: String
)
