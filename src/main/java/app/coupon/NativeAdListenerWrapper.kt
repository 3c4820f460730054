package app.coupon

import app.owner.OwnerHolder

/**
 * Builds the coupons sheet's own lifecycle owner (CouponsBottomSheetDialog takes it lazily).
 */
object NativeAdListenerWrapper {
    @JvmField
    val ownerFactory: () -> OwnerHolder = { OwnerHolder() }
}
