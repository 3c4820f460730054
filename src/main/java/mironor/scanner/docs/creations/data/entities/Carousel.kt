package mironor.scanner.docs.creations.data.entities

import json.JsonKeyName

/**
 * The Kotlin names differ from the serialized keys "scrollableBanners" and "pos".
 */
data class Carousel(
    @JsonKeyName("scrollableBanners") val carousel: ForYouCarousel,
    @JsonKeyName("pos") val position: Int
)
