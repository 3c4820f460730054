/*
 * Holds a category's display and template details plus its list of SubCat entries.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class Cat(
    val displayName: String,
    val name: String,
    val heading: String,
    val templateType: String,
    val templateName:String,
    val subCat: List<SubCat>,
)
