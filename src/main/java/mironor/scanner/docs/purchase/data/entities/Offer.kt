/*
 * Offer record holding a type, a code and display text.
 */
package mironor.scanner.docs.purchase.data.entities

data class Offer(
    val type: String,
    val code: String,
    val displayText: String
)
