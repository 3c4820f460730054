/*
 * Wraps a list of subscription notifications as one confirmation payload.
 */
package mironor.scanner.docs.purchase.data.entities

data class GooglePaymentConfirmation(
    val items: List<SubscriptionNotification>
)
