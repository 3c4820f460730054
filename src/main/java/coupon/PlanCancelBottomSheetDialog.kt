package coupon

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import mironor.scanner.docs.purchase.databinding.LayoutBottomSheetPlanCancelBinding

/**
 * The plan details screen's cancel-plan sheet: the plan's name, the benefits image it shows, and
 * what confirming the cancel does (onCancel: the cancel-reason screen). The opener sets the
 * binding and wires the buttons (PlanCancelClickListener).
 */
class PlanCancelBottomSheetDialog(
    val parentContext: Context,
    val planName: String?,
    val imageUrl: String,
    val onCancel: () -> Any?
) : BottomSheetDialog(parentContext) {

    var binding: LayoutBottomSheetPlanCancelBinding? = null
}
