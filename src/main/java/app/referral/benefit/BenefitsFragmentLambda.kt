/*
 * Puts two fragment actions behind one no-argument call, with the action chosen by kind: kind 0
 * navigates up and returns Unit, and any other kind returns a new list adapter.
 */
package app.referral.benefit

import androidx.navigation.fragment.findNavController
import binding.BindingListAdapter
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import passportphoto.sheets.BindingAdapterAction

class BenefitsFragmentLambda(private val fragment: BenefitsListFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.findNavController().navigateUp()
                Unit
            }
            else -> {
                // Each call builds a fresh adapter from the layout mapper, both diff instances and
                // a BindingAdapterAction bound to the fragment.
                BindingListAdapter(
                    BenefitLayoutMapper,
                    BenefitItemDiff.ITEM_IDENTITY,
                    BenefitItemDiff.CONTENT_EQUALITY,
                    BindingAdapterAction(fragment, 1)
                )
            }
        }
    }
}
