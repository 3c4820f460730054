package referral

import androidx.navigation.fragment.findNavController
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment

/**
 * The redeem sheet's "earn more coins" (kind 0): back from the benefits list to the referral
 * screen, where coins are earned.
 */
class BenefitsCallback(private val fragment: BenefitsListFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
