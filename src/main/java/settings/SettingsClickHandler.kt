package settings

import androidx.preference.Preference
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment

/**
 * What the settings screen was opened for (the home shortcuts' LANGUAGE_CLICKED and
 * WATERMARK_CLICKED, posted to SettingsViewModel): kind 0 opens the language choice, kind 1 the
 * watermark text dialog. A false or null value does nothing.
 */
class SettingsClickHandler(private val fragment: SettingsFragment, private val kind: Int) : (Boolean?) -> Unit {

    override fun invoke(clicked: Boolean?) {
        if (clicked != true) return
        when (kind) {
            0 -> fragment.languagePreference?.let { it.onPreferenceClickListener?.onPreferenceClick(it) }
            else -> fragment.findPreference<Preference>(fragment.getString(R.string.watermark))
                ?.let { fragment.showEditTextDialog(it) }
        }
    }
}
