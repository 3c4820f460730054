/*
 * Holds one entry of a referral history, mapped from JSON by Gson through its SerializedName
 * annotations.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class History(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("points")
    val points: Int,
    @field:SerializedName("referralTime")
    val referralTime: String = ""
)
