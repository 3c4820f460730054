package coupon

import android.view.View

/**
 * The cancel-plan sheet's buttons: 0 the close icon and 1 "keep my plan" close the sheet; 2
 * "cancel premium" closes it and goes on with the cancel (the sheet's onCancel).
 */
class PlanCancelClickListener(private val sheet: PlanCancelBottomSheetDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        sheet.dismiss()
        if (kind == 2) {
            sheet.onCancel()
        }
    }
}
