/*
 * Groups three nullable strings, so callers must null-check displayText, url and iconUrl.
 */
package mironor.scanner.docs.creations.data.entities

data class RatingTopBanner(
    val displayText: String?,
    val url: String?,
    val iconUrl: String?
)
