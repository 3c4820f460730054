/*
 * Styled text: the content, a Float font size, and font, color and alignment given as strings.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class ExtraText(
    val text: String,
    val fontSize: Float,
    val font: String,
    val textColor: String,
    val textAlignment: String
)
