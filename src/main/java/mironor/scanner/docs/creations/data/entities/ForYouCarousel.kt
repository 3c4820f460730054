/*
 * Maps carousel JSON onto renamed properties through Gson annotations.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The annotated names are the JSON keys, so these Kotlin properties can be renamed freely.
 */
data class ForYouCarousel(@SerializedName("banners") val carouselThumbnails: List<CarouselThumbnail>,
                          @SerializedName("text") val headerText: String,
                          @SerializedName("linkText") val allLinkText: String,
                          @SerializedName("link") val allLinkCta: String)
