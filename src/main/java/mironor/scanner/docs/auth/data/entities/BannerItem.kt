/*
 * Holds a banner's image, link and optional carousel details; toString yields, for example,
 * "imageUrl - null, url - null, carousels - null".
 */
package mironor.scanner.docs.auth.data.entities

data class BannerItem(
    val imageUrl: String?,
    val url: String?,
    val carousels: CarouselDetails? = null,
) {
    override fun toString(): String {
        return buildString {
            append("imageUrl - ").append(imageUrl).append(", ")

            append("url - ").append(url).append(", ")

            append("carousels - ").append(carousels)
        }
    }
}
