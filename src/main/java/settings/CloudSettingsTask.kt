package settings

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.SettingsFragment
import kotlin.coroutines.Continuation

/**
 * The cloud part of the settings screen, for a signed-in user (run on IO by SettingsFragment): the
 * optimize-cloud-storage preference shows the cloud space used of the space given
 * (cloudSizeCurrent / cloudSizeTotal, in MB).
 */
class CloudSettingsTask(private val fragment: SettingsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = fragment.sharedPrefs
        val usedMb = prefs.getLong("cloudSizeCurrent") / (1024 * 1024)
        val totalMb = prefs.getLong("cloudSizeTotal") / (1024 * 1024)
        if (totalMb <= 0L) return
        withContext(Dispatchers.Main) {
            fragment.findPreference<Preference>(fragment.getString(R.string.pref_optimize_cloud_storage_title))
                ?.summary = "$usedMb MB of $totalMb MB used"
        }
    }
}
