/*
 * Holds PhonePe order data with nullable ids. getPurchaseEntityId returns null when the chosen id
 * is missing.
 */
package mironor.scanner.docs.purchase.data.entities

data class PhonePeSubscription(
    val orderId: String?,
    val amount: Int,
    val subscriptionId: String?,
    val customerId: String?,
    val callbackurl: String
) {
    fun getPurchaseEntityId(isSubscription: Boolean): String? {
        return if (isSubscription) subscriptionId else orderId
    }
}
