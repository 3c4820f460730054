/*
 * Groups one entry's text, price, keywords, templates, banners and calendar data into a single
 * model.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Only the JSON key timestamp is mapped to a property with a different name.
 */
data class ForYouModel(
    val key: String?,
    val displayName: String?,
    val price: String?,
    val shareMessage: String?,
    val keywords: List<String>?,
    val templates: List<Template>?,
    val banners: List<ForYouBanner>?,
    val insertedBanners: List<Carousel>,
    val calendar: SimpleBanner,
    @SerializedName("timestamp") val lastEventCalenderUpdatedTimeStamp: Long
)
