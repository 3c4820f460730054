/*
 * Result record holding three values, of which only authorization can be reassigned.
 */
package mironor.scanner.docs.auth.data.entities

data class VerifyOtpResponse(
    val newUser: Boolean,
    val spaceAlloted: Long,
    var authorization: String,
)
