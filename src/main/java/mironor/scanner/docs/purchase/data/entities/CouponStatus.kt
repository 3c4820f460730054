/*
 * Coupon check result; `error` is null unless a value is given.
 */
package mironor.scanner.docs.purchase.data.entities

data class CouponStatus(val valid: Boolean, val error: String? = null)
