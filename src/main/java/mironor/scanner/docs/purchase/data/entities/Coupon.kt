/*
 * Holds one coupon's texts, amounts and image. `selected` is a `var`, so it can change on the same
 * instance. Only `playOfferId` reads a different JSON key, `play_offer_id`, and it defaults to
 * null.
 */
package mironor.scanner.docs.purchase.data.entities

import com.google.gson.annotations.SerializedName

data class Coupon(
    val code: String,
    val shortDesc: String,
    val longDesc: String,
    var selected: Boolean,
    val amount: Int,
    val discount: Int,
    val savedText: String,
    val plansMandateImage: String?,
    @SerializedName("play_offer_id")
    val playOfferId: String? = null
)
