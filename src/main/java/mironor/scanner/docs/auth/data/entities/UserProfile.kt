package mironor.scanner.docs.auth.data.entities

import H6.b_2

/**
 * All fields are nullable and start as null, so readers must handle absent values.
 */
class UserProfile {

    @b_2("elements")
    var elements: List<ElementGroup>? = null

    @b_2("mobile")
    var mobile: Long? = null

    @b_2("name")
    var name: String? = null

    @b_2("email")
    var email: String? = null

    @b_2("showBottomSheet")
    var shouldShowProfileBottomSheet: Boolean? = null

    @b_2("whatsappConsent")
    var whatsappConsent: Boolean? = null

}
