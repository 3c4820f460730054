/*
 * Pairs a required response string with a required image string.
 */
package mironor.scanner.docs.purchase.data.entities

data class UpdateOrderResponse(
    val response: String,
    val image: String
)
