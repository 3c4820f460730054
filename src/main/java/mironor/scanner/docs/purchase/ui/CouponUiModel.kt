package mironor.scanner.docs.purchase.ui

import mironor.scanner.docs.purchase.data.entities.Coupon

/**
 * What CouponView's list shows of a coupon: the Coupon entity itself, read as one (its adapter
 * takes an Array<Coupon> into an Array<out CouponUiModel>). Its texts are savedText() and
 * appliedCouponText() in mironor.scanner.docs.purchase.ui (CouponUiTexts.kt).
 */
typealias CouponUiModel = Coupon
