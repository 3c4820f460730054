/*
 * Maps a referral reply from JSON: its history entries, a point total and a url string.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class ReferralResponse(
    @field:SerializedName("history")
    val history: List<History>,
    @field:SerializedName("totalPoints")
    val totalPoints: Int,
    @field:SerializedName("url")
    val url: String,
)
