/*
 * Mutable profile holder whose properties Gson fills by their JSON keys, leaving any absent key
 * null.
 */
package mironor.scanner.docs.auth.data.entities

import com.google.gson.annotations.SerializedName

class UserProfile {

    @SerializedName("elements")
    var elements: List<ElementGroup>? = null

    @SerializedName("mobile")
    var mobile: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * The JSON key showBottomSheet is read into a differently named Kotlin property.
     */
    @SerializedName("showBottomSheet")
    var shouldShowProfileBottomSheet: Boolean? = null

    @SerializedName("whatsappConsent")
    var whatsappConsent: Boolean? = null

}
