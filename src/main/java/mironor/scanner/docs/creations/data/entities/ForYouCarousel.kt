package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null, unlike the nullable fields of ForYouBanner.
 */
data class ForYouCarousel(@b_2("banners") val carouselThumbnails: List<CarouselThumbnail>,
                          @b_2("text") val headerText: String,
                          @b_2("linkText") val allLinkText: String,
                          @b_2("link") val allLinkCta: String)
