/*
 * Callback that acts only when given true, on a preference picked by caseId. Id 0 passes
 * languagePref to fragment.b.e; any other id opens defaultPref's edit-text dialog. A null
 * preference is skipped.
 */
package app.work2

import mironor.scanner.docs.pdf.ui.settings.SettingsFragment

class SettingsToggleLambda(
    private val fragment: SettingsFragment,
    private val caseId: Int
) : (Boolean) -> Unit {

    override fun invoke(boolean: Boolean) {
        when (caseId) {
            0 -> {
                if (boolean == true) if (fragment.languagePref != null) fragment.b.e(
                    fragment.languagePref!!
                )
            }
            else -> {
                if (boolean == true) if (fragment.defaultPref != null) fragment.showEditTextDialog(fragment.defaultPref!!)
            }
        }
    }
}
