/*
 * Sends the consent switch's state through aiRepository when a temp token exists, and on success
 * stores the same value as showAds. The flag starts true and is cleared only on success.
 * enableSwitchCoroutine then runs on Main.
 */
package app.work2

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitAiConsentCoroutine(
    fragment: SettingsFragment,
    preference: Preference
) {
    val enabled = Ref.BooleanRef()
    enabled.element = true
    val token = fragment.getString(2132017538)
    fragment.tempTokenManager.getTempToken()?.let {
        val consent = (preference as SwitchPreference).isChecked
        val aiRepository = fragment.aiRepository
        val result = aiRepository.getResult {
            aiRepository.updateAiConsent(consent)
        }
        // Null data, or any response string other than SUCCESS, counts as failure.
        val response: Boolean =
            (result.data as BooleanResponse?)?.response == "SUCCESS"
        if (response) {
            fragment.profileRepository.updateShowAds(consent)
            enabled.element = false
        }
    }
    withContext(Dispatchers.Main) {
        enableSwitchCoroutine(fragment,enabled,token,preference)
    }
}
