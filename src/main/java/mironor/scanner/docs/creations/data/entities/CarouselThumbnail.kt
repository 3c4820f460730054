/*
 * Immutable record pairing a thumbnail image with caption text and a link URL.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class CarouselThumbnail(
    val image: String,
    val text: String,
    val url: String
)
