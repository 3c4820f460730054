package mironor.scanner.docs.core.data.entities

/**
 * Immutable pair of an optional URL and video id, with value-based equality.
 */
data class HomeCarouselCards(
    val url: String?,
    val videoId: String?
)
