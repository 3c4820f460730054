/*
 * Holds a display name, key, url and a subcategory flag, all non-null and read-only.
 */
package mironor.scanner.docs.creations.data.entities

data class SuggestedCategories(

    val displayName: String,

    val key: String,

    val subcategory: Boolean,

    val url: String

)
