package app.completion

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the hosting activity's default CreationExtras for activity-scoped ViewModels.
internal class CreationExtrasProvider(
    private val fragment: Fragment,
    private val caseIndex: Int,
) : () -> CreationExtras {
    /**
     * The fragment must be attached, because requireActivity throws otherwise.
     */
    override fun invoke(): CreationExtras {
        // Both branches return the same value, so every caseIndex, including negative ones, yields
        // the activity's default extras.
        when (caseIndex) {
            0 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
