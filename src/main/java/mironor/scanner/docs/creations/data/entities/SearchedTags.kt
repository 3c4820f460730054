package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * The property deeplink is tagged with "url", not "deeplink". Both values are non-null.
 */
data class SearchedTags (
        @b_2("key")
        val key : String,

        @b_2("url")
        val deeplink : String
)
