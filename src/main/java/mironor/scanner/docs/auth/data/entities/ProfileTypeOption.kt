/*
 * One profile type choice read from JSON by Gson.
 */
package mironor.scanner.docs.auth.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is mutable, so the selection can change after parsing.
 */
data class ProfileTypeOption(
    @SerializedName("url") val profileIcon: String,
    @SerializedName("name") val profileTypeName: String,
    @SerializedName("displayName") val displayName: String,
    var isSelected: Boolean
)
