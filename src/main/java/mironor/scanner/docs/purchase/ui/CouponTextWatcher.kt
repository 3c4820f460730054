package mironor.scanner.docs.purchase.ui

import android.text.Editable
import android.text.TextWatcher

/** Keeps the typed code in the view model, which applyCoupon reads. */
class CouponTextWatcher(private val view: CouponView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        view.viewModel?.couponCode = s?.toString() ?: ""
    }
}
