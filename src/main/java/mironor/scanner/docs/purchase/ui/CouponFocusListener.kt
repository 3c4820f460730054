package mironor.scanner.docs.purchase.ui

import android.view.View
import mironor.scanner.docs.purchase.R

/** The entry field focused for a new code: the earlier error goes. */
class CouponFocusListener(private val view: CouponView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && view.findCachedView(R.id.llCouponError)?.visibility == View.VISIBLE) {
            view.viewModel?.dismissError()
        }
    }
}
