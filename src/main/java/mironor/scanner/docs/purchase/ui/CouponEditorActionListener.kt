package mironor.scanner.docs.purchase.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's done/go key applies the typed code, as the apply button does. */
class CouponEditorActionListener(private val view: CouponView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            view.viewModel?.applyCoupon(view.context)
            return true
        }
        return false
    }
}
