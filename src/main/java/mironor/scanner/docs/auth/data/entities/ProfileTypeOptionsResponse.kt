/*
 * Wraps the profile type choices between a header and a footer text, parsed from JSON by Gson.
 */
package mironor.scanner.docs.auth.data.entities

import com.google.gson.annotations.SerializedName

data class ProfileTypeOptionsResponse(
    @SerializedName("displayName") val headerText: String,
    @SerializedName("profile") val profileTypeOptions: List<ProfileTypeOption>,
    @SerializedName("infoText") val footerText: String
)
