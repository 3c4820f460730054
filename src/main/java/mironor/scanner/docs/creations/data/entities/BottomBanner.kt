/*
 * Holds the title, subtitle, button text, image and link of one bottom banner.
 */
package mironor.scanner.docs.creations.data.entities

data class BottomBanner(
    val title: String,
    val subtitle: String,
    val btnText: String,
    val image: String,
    val link: String
)
