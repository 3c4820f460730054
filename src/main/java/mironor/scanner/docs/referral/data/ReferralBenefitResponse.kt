/*
 * Carries a benefits reply mapped by Gson: a response string, a map of benefit keys to texts, an
 * image and messages.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class ReferralBenefitResponse(
    @SerializedName("response") val response: String,
    @SerializedName("benefits") val benefits: Map<String, String>,
    @SerializedName("img") val img: String = "",
    @SerializedName("messages") val messages: List<String> = emptyList()
)
