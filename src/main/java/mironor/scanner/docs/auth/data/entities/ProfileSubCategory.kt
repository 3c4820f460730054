/*
 * Names a subcategory whose selected flag starts false and can change in place.
 */
package mironor.scanner.docs.auth.data.entities

data class ProfileSubCategory(
    val name: String,
    var selected: Boolean = false
)
