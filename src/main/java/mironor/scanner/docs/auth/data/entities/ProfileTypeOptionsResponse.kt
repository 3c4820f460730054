package mironor.scanner.docs.auth.data.entities

import H6.b_2

/**
 * Equality compares profileTypeOptions element by element, so flipping one option's isSelected
 * changes it.
 */
data class ProfileTypeOptionsResponse(
    @b_2("displayName") val headerText: String,
    @b_2("profile") val profileTypeOptions: List<ProfileTypeOption>,
    @b_2("infoText") val footerText: String
)
