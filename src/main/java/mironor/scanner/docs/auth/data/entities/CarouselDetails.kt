/*
 * Holds the text, icon and call-to-action fields of one carousel entry, all nullable. toString
 * prints them in declared order, with null shown as "null", in the form that BannerItem embeds.
 */
package mironor.scanner.docs.auth.data.entities

data class CarouselDetails(
    val key: String?,
    val titleText: String?,
    val subHeading: String?,
    val buttonText: String?,
    val iconUrl: String?,
    val cta: String?,
) {

    override fun toString(): String {
        return buildString {
            append("CarouselDetails(")
            append("key=").append(key)
            append(", titleText=").append(titleText)
            append(", subHeading=").append(subHeading)
            append(", buttonText=").append(buttonText)
            append(", iconUrl=").append(iconUrl)
            append(", cta=").append(cta)
            append(")")
        }
    }
}
