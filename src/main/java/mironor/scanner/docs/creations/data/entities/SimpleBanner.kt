/*
 * Pairs an image URL with a deeplink, both as non-null, read-only strings.
 */
package mironor.scanner.docs.creations.data.entities

data class SimpleBanner(
        val imageUrl: String,

        val deeplink: String
)
