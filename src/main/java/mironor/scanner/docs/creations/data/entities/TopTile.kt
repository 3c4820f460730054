/*
 * Groups Tile values under optional background lottie and image strings.
 */
package mironor.scanner.docs.creations.data.entities

data class TopTile(
    val bgLottie : String?,
    val bgImage : String?,
    val tiles : List<Tile>
)
