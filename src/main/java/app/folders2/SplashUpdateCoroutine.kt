package app.folders2

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import mironor.scanner.docs.pdf.data.entities.Update

/**
 * Runs on IO, in parallel with the profile and rating checks: an update that the last home banner
 * announced (stored as "updateJson") is shown on the splash (SplashResultHandler 3).
 */
suspend fun StartupViewModel.checkAppUpdate() {
    val json = PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).getString("updateJson", "")
    val update = Gson().fromJson(json, Update::class.java) ?: return
    profileLiveData.postValue(update)
}
