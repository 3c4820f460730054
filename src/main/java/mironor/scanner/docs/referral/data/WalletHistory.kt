/*
 * Describes one wallet history entry mapped from JSON: a category, an id, a point amount and text,
 * plus reward type and credit time strings.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class WalletHistory(
    @field:SerializedName("cat")
    val cat: String,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("points")
    val points: Int,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("rewardType")
    val rewardType: String = "",
    @field:SerializedName("rewardCreditTime")
    val rewardCreditTime: String = "",
)
