/*
 * Holds display text and two URLs, with Keep shielding the class from code shrinking.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class HowItWorkModel(
    val displayText: String?, val iconUrl: String, val url: String
)
