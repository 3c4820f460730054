/*
 * Click handler for the variant C plans screen, with its action chosen by the id given at
 * construction. Id 0 opens a CouponsBottomSheetDialog for the selected plan's coupons, and any
 * other id runs the host PlansActivity's back handling.
 */
package plans.callbacks

import android.view.View
import app.coupon.CouponsBottomSheetDialog
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.plans.PlansFragmentVariantC

class PlansVariantCClickListener(private val fragment: PlansFragmentVariantC, private val id: Int) :
    View.OnClickListener {
    // id 0 opens the coupons of the selected plan, any other id goes back
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Nothing opens when the live data is unset, no plan is selected, or that plan's
                // coupons are null. The first selected plan is used.
                fragment.viewModel.plansResponseLiveData.value?.plans?.firstOrNull { it.selected }?.let {
                    it.coupons?.let {
                        CouponsBottomSheetDialog(
                            it.toList(),
                            fragment.requireActivity() as BaseActivity,
                            fragment.viewModel
                        ).show()
                    }
                }
            }
            else -> {
                (fragment.requireActivity() as PlansActivity).onBackPressed()
            }
        }
    }

}
