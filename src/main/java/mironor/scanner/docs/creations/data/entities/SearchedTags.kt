/*
 * Gson reads deeplink from the JSON key url, while key keeps its own name.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName

data class SearchedTags (
        @SerializedName("key")
        val key : String,

        @SerializedName("url")
        val deeplink : String
)
