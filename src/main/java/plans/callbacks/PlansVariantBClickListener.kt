/*
 * Click handler for plans variant B. Action 0 opens a coupons bottom sheet for the selected plan,
 * and any other action sends a back press to the hosting PlansActivity.
 */
package plans.callbacks

import android.view.View
import app.coupon.CouponsBottomSheetDialog
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantB

class PlansVariantBClickListener(
    private val fragment: PlansFragmentVariantB,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Nothing opens if no response is loaded, no plan is selected, or the selected
                // plan's coupons are null. Only the first plan with selected set is used, and the
                // sheet gets a copy of its coupons.
                fragment.viewModel.plansResponseLiveData.value?.let { plansResponse ->
                    plansResponse.plans?.firstOrNull { it.selected }?.let {
                        it.coupons?.let { coupons ->
                            CouponsBottomSheetDialog(
                                coupons.toList(),
                                fragment.requireActivity() as BaseActivity,
                                fragment.viewModel
                            ).show()
                        }
                    }
                }
            }
            else -> {
                (fragment.requireActivity() as PlansActivity).onBackPressed()
            }
        }
    }
}
