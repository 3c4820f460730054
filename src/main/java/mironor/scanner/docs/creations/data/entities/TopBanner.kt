/*
 * Immutable four-field record; data class supplies equality, hashing, copy and toString.
 */
package mironor.scanner.docs.creations.data.entities

data class TopBanner(
    val displayName: String,
    val key: String,
    val subcategory: Boolean,
    val url: String,
)
