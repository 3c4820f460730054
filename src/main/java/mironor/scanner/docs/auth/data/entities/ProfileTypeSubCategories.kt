package mironor.scanner.docs.auth.data.entities

import H6.b_2

/**
 * Only cat carries a b_2 tag; subCat is left untagged.
 */
data class ProfileTypeSubCategories( @b_2("cat") val cat: String,
                                     val subCat: List<String>)
