package plans

import android.view.View
import mironor.scanner.docs.purchase.ui.plansintl.PlansInternationalFragment

/**
 * The international plans screen's buttons: kind 0 is the close button (the screen is left),
 * kind 1 the buy button (checkout of the selected plan).
 */
class PlansClickListener(private val fragment: PlansInternationalFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.requireActivity().finish()
        } else {
            fragment.startCheckout()
        }
    }
}
