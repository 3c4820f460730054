/*
 * Groups a list of Template items with a key, url, keywords and a subcategory flag.
 */
package mironor.scanner.docs.creations.data.entities

data class TemplateType(
    val displayName: String,

    val key: String,

    val templates: List<Template>,

    val subcategory: Boolean,

    val url: String,

    val keywords: List<String>
)
