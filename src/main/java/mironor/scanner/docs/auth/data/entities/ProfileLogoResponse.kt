/*
 * Carries a logo's key and url, plus a user id that may be null.
 */
package mironor.scanner.docs.auth.data.entities

data class ProfileLogoResponse(
    val key: String,
    val url: String,
    val userId: String?
)
