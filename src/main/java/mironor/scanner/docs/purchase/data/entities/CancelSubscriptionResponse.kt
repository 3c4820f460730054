/*
 * Holds the result of a subscription cancel request: a response text and an `exists` flag.
 */
package mironor.scanner.docs.purchase.data.entities

data class CancelSubscriptionResponse(val response: String, val exists: Boolean)
