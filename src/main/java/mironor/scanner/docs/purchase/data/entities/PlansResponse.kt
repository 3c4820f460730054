/*
 * Holds the plans payload: title, subheading, the plan array, button text, optional link, link
 * code and referral texts that default to null, two flags for the payment paths, and an optional
 * video read from a differently named key.
 */
package mironor.scanner.docs.purchase.data.entities

import com.google.gson.annotations.SerializedName
import mironor.scanner.docs.core.data.entities.VideoModel

data class PlansResponse(
    val title: String,
    val subHeading: String,
    val plans: Array<Plan>,
    val buttonText: String,
    val linkText: String? = null,
    val linkCode: String? = null,
    val referralText: String? = null,
    val hideRazorPay: Boolean,
    val launchPlayBilling: Boolean,
    // Serialized under the "introVideo" key
    @field:SerializedName("introVideo") val paymentBenefitVideo: VideoModel?
)
