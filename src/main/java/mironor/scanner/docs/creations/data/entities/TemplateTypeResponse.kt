/*
 * Wraps a list of TemplateType entries in a single property named types.
 */
package mironor.scanner.docs.creations.data.entities

data class TemplateTypeResponse (
    val types: List<TemplateType>
)
