/*
 * Pairs a user name with a date kept as a plain string.
 */
package mironor.scanner.docs.auth.data.entities

data class PastReferral(
    val userName: String,
    val date: String
)
