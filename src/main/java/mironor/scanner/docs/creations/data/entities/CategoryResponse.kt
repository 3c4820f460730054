/*
 * Wraps the list of TemplateType entries held in the types field.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class CategoryResponse(
    val types: List<TemplateType>
)
