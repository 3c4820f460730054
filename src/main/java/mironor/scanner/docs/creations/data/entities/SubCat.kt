/*
 * Holds a subcategory's names and keywords, and subCat is typed Any, so callers must cast it.
 */
package mironor.scanner.docs.creations.data.entities

data class SubCat (
    val displayName: String,
    val name: String,
    val subCat: Any,
    val keywords: List<String>
)
