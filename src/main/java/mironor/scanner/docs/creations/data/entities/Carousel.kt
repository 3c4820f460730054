/*
 * Pairs a ForYouCarousel read from scrollableBanners with its pos index.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as JsonKeyName

data class Carousel(
    @JsonKeyName("scrollableBanners") val carousel: ForYouCarousel,
    @JsonKeyName("pos") val position: Int
)
