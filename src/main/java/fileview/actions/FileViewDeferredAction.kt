/*
 * Wraps one of two fragment actions in a no-argument function that is chosen by kind. Kind 0
 * builds a ScanCodeTracker from the fragment's activity, lifecycle scope, profile repository,
 * analytics, prefs and upload manager, and returns it. Any other kind shows an alert with the
 * fill-name message and an OK button, then returns Unit.
 */
package fileview.actions

import app.folder.tasks.ViewIdClickListener
import app.pdftools.ScanCodeTracker
import androidx.lifecycle.lifecycleScope
import helpers.showAlert
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

class FileViewDeferredAction(
    private val fragment: FileViewFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val activity = fragment.requireActivity()
            val lifecycleOwner = fragment.lifecycleScope
            val profileRepository = fragment.profileRepository
            val analyticsUtils = fragment.analyticsUtils
            val sharedPrefs = fragment.sharedPrefs
            val countryCodeProvider = fragment.uploadManager

            ScanCodeTracker(activity, lifecycleOwner, profileRepository, analyticsUtils, sharedPrefs, countryCodeProvider)
        }
        else -> {
            showAlert(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.toast_fill_name),
                fragment.requireActivity().getString(R.string.ok),
                ViewIdClickListener(1)
            )
            // Unit gives this branch a non-null value for the Any return type.
            Unit
        }
    }
}
