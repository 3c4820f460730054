/*
 * Runs on the main thread once an AI consent request ends. It re-enables deletePref and, while the
 * flag is still true, shows the token text as a toast and flips the switch back.
 */
package app.work2

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import extensions.showToast
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import kotlin.jvm.internal.Ref

suspend fun enableSwitchCoroutine(
    fragment: SettingsFragment,
    enabled: Ref.BooleanRef,
    token: String,
    preference: Preference
) {
    fragment.deletePref?.isEnabled = true
    if (enabled.element) {
        (fragment.requireActivity()).showToast(token)
        // The request failed, so the switch goes back to its previous state.
        (preference as SwitchPreference).setChecked(!(preference as SwitchPreference).isChecked)
    }
}
