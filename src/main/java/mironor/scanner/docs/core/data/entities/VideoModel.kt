/*
 * Holds a video URL and its thumbnail URL, read from the JSON keys videourl and thumbNailUrl.
 */
package mironor.scanner.docs.core.data.entities

import com.google.gson.annotations.SerializedName as JsonKeyName

data class VideoModel(
    @field:JsonKeyName("videourl")
    val videoUrl: String,
    @field:JsonKeyName("thumbNailUrl")
    val videoThumbnail:String
)
