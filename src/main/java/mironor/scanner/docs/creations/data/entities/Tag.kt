/*
 * Holds a named tag, and isSelected is a var counted in equals and hashCode, so toggling it
 * changes both.
 */
package mironor.scanner.docs.creations.data.entities

data class Tag(
    val name: String,
    var isSelected: Boolean
)
