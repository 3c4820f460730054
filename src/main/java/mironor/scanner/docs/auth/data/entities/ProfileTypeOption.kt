package mironor.scanner.docs.auth.data.entities

import H6.b_2

/**
 * isSelected is the only mutable field, and equals/hashCode include it, so toggling it changes
 * equality.
 */
data class ProfileTypeOption(
    @b_2("url") val profileIcon: String,
    @b_2("name") val profileTypeName: String,
    @b_2("displayName") val displayName: String,
    var isSelected: Boolean
)
