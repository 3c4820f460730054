/*
 * Maps a coupon status onto the coupon-entry views of a bottom sheet. It is itself a
 * (CouponStatus?) -> Unit, so it can be handed over wherever such a callback is expected. A null
 * status, or an invalid one while the dialog is not shown, resets the entry: the code is cleared,
 * the message, tick and remove link are hidden, apply is shown and the background is unfocused. A
 * valid status either dismisses a shown dialog or shows the success state. An invalid status on a
 * shown dialog shows the error text and the error background.
 */
package app.coupon

import android.view.View
import android.widget.EditText
import android.widget.TextView
import utils.hide
import utils.show
import mironor.scanner.docs.purchase.R
import mironor.scanner.docs.purchase.data.entities.CouponStatus

class CouponStatusBinder(
    private val messageContainer: View,
    private val dialog: CouponsBottomSheetDialog,
    private val successText: TextView,
    private val successTick: View,
    private val errorText: TextView,
    private val removeText: TextView,
    private val applyText: TextView,
    private val inputContainer: View ,
    private val codeInput: EditText) : (CouponStatus?) -> Unit{
    override fun invoke(couponStatus: CouponStatus?) {
        when (couponStatus) {
            null -> {
                codeInput.setText("")
                messageContainer.visibility = View.INVISIBLE
                hide(successTick)
                hide(removeText)
                show(applyText)
                inputContainer.setBackgroundResource(R.drawable.bg_enter_code_unfocused)
            }
            else -> {
                // This is set before branching, so both the valid and the invalid-while-shown
                // paths start with the message area visible.
                messageContainer.visibility = View.VISIBLE
                if (couponStatus.valid) {
                    // On this path the dialog is only dismissed and none of the success or error
                    // views are changed.
                    if (dialog.isShown) {
                        dialog.dismiss()
                    } else {
                        // When there is no selected plan or no applied coupon, the code input
                        // keeps whatever text it had.
                        val plan = dialog.viewModel.selectedPlan.value
                        plan?.appliedCoupon?.let {
                            codeInput.setText(it.code)
                        }
                        successText.text = dialog.context.getString(R.string.coupon_applied)
                        show(successText)
                        show(successTick)
                        hide(errorText)
                        show(removeText)
                        hide(applyText)
                    }
                } else {
                    if (dialog.isShown) {
                        show(messageContainer)
                        errorText.text = couponStatus.error
                        show(errorText)
                        hide(successTick)
                        hide(successText)
                        show(removeText)
                        hide(applyText)
                        inputContainer.setBackgroundResource(R.drawable.bg_enter_code_error)
                    } else {
                        // This mirrors the null branch, so a change to one reset should be made in
                        // both.
                        codeInput.setText("")
                        messageContainer.visibility = View.INVISIBLE
                        hide(successTick)
                        hide(removeText)
                        show(applyText)
                        inputContainer.setBackgroundResource(R.drawable.bg_enter_code_unfocused)
                    }
                }
            }
        }
    }
}
