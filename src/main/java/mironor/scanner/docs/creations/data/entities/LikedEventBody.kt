/*
 * Groups five required, non-null strings describing a liked event.
 */
package mironor.scanner.docs.creations.data.entities

data class LikedEventBody(
    val displayName: String,
    val date: String,
    val deeplink: String,
    val type: String,
    val tag: String
)
