/*
 * Holds a single key; equality, hashing and copy come from the data class.
 */
package mironor.scanner.docs.auth.data.entities

data class ProfileLogoUpdateRequest(
    val key: String
)
