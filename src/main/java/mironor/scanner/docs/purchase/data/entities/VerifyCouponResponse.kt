/*
 * Pairs a Coupon with a validity flag; the error text defaults to null.
 */
package mironor.scanner.docs.purchase.data.entities

data class VerifyCouponResponse(
    val coupon: Coupon,
    val valid: Boolean,
    val error: String? = null
)
