/*
 * Gson fills trendingSearches from the JSON key searchTerms and suggestedCategories from the key
 * types.
 */
package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName

data class SearchScreenDefaultResponse (
    @SerializedName("searchTerms")
    val trendingSearches: List<String>,

    @SerializedName("types")
    val suggestedCategories: List<SuggestedCategories>
)
