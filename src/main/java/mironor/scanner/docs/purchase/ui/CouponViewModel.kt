package mironor.scanner.docs.purchase.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Coupon
import mironor.scanner.docs.purchase.data.entities.CouponStatus

/**
 * CouponView's state: the coupons offered (couponsLiveData, the list's cards) and the result of the
 * last apply (statusLiveData, the error line). The typed code comes from CouponTextWatcher.
 */
class CouponViewModel : ViewModel() {
    @JvmField
    val couponsLiveData = MutableLiveData<Array<Coupon>>(emptyArray())

    @JvmField
    val statusLiveData = MutableLiveData<CouponStatus?>()

    /** The code in the entry field, as typed. */
    @JvmField
    var couponCode: String = ""

    /** Apply: the offered coupon with the typed code is selected; an unknown code is an error. */
    fun applyCoupon(context: Context) {
        val coupon = couponsLiveData.value?.firstOrNull { it.code.equals(couponCode.trim(), ignoreCase = true) }
        if (coupon == null) {
            statusLiveData.value = CouponStatus(false, context.getString(R.string.invalid_coupon_code))
        } else {
            selectCoupon(coupon)
        }
    }

    /** A tap on the error line clears it. */
    fun dismissError() {
        statusLiveData.value = null
    }

    /** "Change": no coupon stays selected; the list offers them again. */
    fun changeCoupon() {
        val coupons = couponsLiveData.value ?: return
        coupons.forEach { it.selected = false }
        couponsLiveData.value = coupons
        statusLiveData.value = null
    }

    /** A card tapped (or a code applied): that coupon is the selected one. */
    fun selectCoupon(coupon: CouponUiModel) {
        val coupons = couponsLiveData.value ?: return
        coupons.forEach { it.selected = it === coupon }
        couponsLiveData.value = coupons
        statusLiveData.value = CouponStatus(true)
    }
}
