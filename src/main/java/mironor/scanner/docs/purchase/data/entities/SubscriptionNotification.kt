/*
 * Wraps a single purchase token string in a one-field value object.
 */
package mironor.scanner.docs.purchase.data.entities

data class SubscriptionNotification(
    val purchaseToken: String
)
