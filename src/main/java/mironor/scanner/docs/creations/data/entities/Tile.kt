/*
 * Value holder pairing optional lottie and image strings with a required deeplink.
 */
package mironor.scanner.docs.creations.data.entities

data class Tile(
    val lottie : String?,
    val image : String?,
    val deeplink : String,
)
