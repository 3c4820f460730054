package mironor.scanner.docs.purchase.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.Coupon
import mironor.scanner.docs.purchase.data.entities.CouponStatus

/**
 * CouponView's two observers: kind 0 puts the offered coupons in the list, kind 1 shows the last
 * apply's status (an invalid one as the error line; none or a valid one hides the error).
 */
class CouponObserver(private val view: CouponView, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val coupons = value as? Array<Coupon> ?: return
            (view.findCachedView(R.id.rvCouponList) as? RecyclerView)?.adapter = view.CouponAdapter(coupons)
            return
        }
        val status = value as CouponStatus?
        if (status != null && !status.valid) {
            view.showError(status.error)
        } else {
            view.findCachedView(R.id.llCouponError)?.visibility = View.GONE
            view.findCachedView(R.id.tvApply)?.visibility = View.VISIBLE
        }
    }
}
