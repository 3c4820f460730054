package mironor.scanner.docs.creations.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both lists are non-null. The annotation values differ from the property names ("searchTerms",
 * "types").
 */
data class SearchScreenDefaultResponse (
    @b_2("searchTerms")
    val trendingSearches: List<String>,

    @b_2("types")
    val suggestedCategories: List<SuggestedCategories>
)
