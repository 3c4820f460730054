/*
 * Describes a purchase plan for display, with Gson names for the subscription codes. Setting
 * appliedCoupon replaces price with the coupon amount and keeps the pre-coupon price in oldPrice.
 */
package mironor.scanner.docs.purchase.data.entities

import com.google.gson.annotations.SerializedName

data class Plan(
    val name: String,
    var selected: Boolean,
    var price: String,
    val actualPrice: String,
    val offer: String,
    val subOffer: String,
    val currency: String,
    val validity: String? = null,
    val benefits: Array<PlanBenefit>,
    val warningImage: String?,
    val leadingText: String,
    val compareImage: String,
    val heading: String,
    @field:SerializedName("subscription_code")
    val razorPaySubscriptionCode: String? = null,
    @field:SerializedName("play_subscription_id")
    val playSubscriptionId: String? = null,
    var selectedColor: String? = null,
    val coupons: ArrayList<Coupon>? = null,
    var oldPrice: String? = null,
    val offers: Array<Offer>
) {

    // Applying a coupon remembers the original price so it can be restored when the coupon is removed
    var appliedCoupon: Coupon? = null
        set(value) {
            field = value
            if (field != null) {
                // Only the first coupon saves oldPrice, so switching between coupons still
                // restores the original price.
                if (oldPrice == null) oldPrice = price
                price = value?.amount.toString()
            } else oldPrice?.let { price = it }

        }

    fun oldPrice(): String? {
        // Prefixes the currency, so currency "₹" and oldPrice "499" give "₹499". Returns null when
        // no price was saved.
        return oldPrice?.let { currency + it }
    }

    fun price(): String {
        return currency + price
    }
}
