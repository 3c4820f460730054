/*
 * Updates startup bookkeeping in preferences and then runs the splash checks. On a first run,
 * judged by a missing "signUp" key, it logs sign_up, sets flags and fetches the install referrer
 * in the background; otherwise it logs app_open. It then seeds missing keys and advances the
 * session counter. Finally it runs load, update and sync checks concurrently on IO and posts
 * loadingLiveData once all three finish.
 */
package app.folders2

import androidx.preference.PreferenceManager
import app.config.AnalyticsTracker
import app.events.LoadingEvent
import app.startup.AppContext
import app.startup.fetchInstallReferrer
import app.startup.UpdateTopics
import com.android.installreferrer.api.InstallReferrerClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

// Records sign-up/app-open and session counters, then runs the startup checks in parallel
suspend fun StartupViewModel.sessionSplash(
    coroutineScope: CoroutineScope,
    analyticsTracker: AnalyticsTracker,
    context: AppContext
) {
    // Only the key's presence counts, not its value.
    val hasSignedUp = PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).contains("signUp")
    if (!hasSignedUp) {
        analyticsTracker.trackEvent("sign_up", "signUp")
        sharedPreferences.putBoolean("signUp", true)
        sharedPreferences.putBoolean(UpdateTopics.updateTopic, true)
        val referrerClient = InstallReferrerClient.newBuilder(context.application).build()
        // The fetch runs in its own scope and is not awaited, so it is not cancelled with
        // coroutineScope.
        CoroutineScope(Dispatchers.IO).launch { context.fetchInstallReferrer(referrerClient) }
    } else {
        analyticsTracker.trackEvent("app_open", "appOpen")
        sharedPreferences.putBoolean("inAppUpdate", true)
    }

    // Written once, as the first run's date, e.g. "2024-01-31" format; later runs keep it.
    if (!PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).contains("sessionDate")) {
        sharedPreferences.putString(
            "sessionDate", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        )
    }
    // The count is stored as text: "0" on first run, then "0" becomes "1" and so on; an empty
    // value, "abc", or a number beyond Int range such as "9999999999" resets it to "0".
    if (!PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).contains("sessionCount")) {
        sharedPreferences.putString("sessionCount", "0")
    } else {
        val sessionCount = sharedPreferences.getString("sessionCount")
        if (sessionCount.isNullOrEmpty()) {
            sharedPreferences.putString("sessionCount", "0")
        } else {
            try {
                sharedPreferences.putString("sessionCount", "${sessionCount.toInt() + 1}")
            } catch (ex: Exception) {
                sharedPreferences.putString("sessionCount", "0")
            }
        }
    }
    // These defaults apply only when the key is absent, so stored values survive.
    if (!PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).contains("showReferral")) {
        sharedPreferences.putBoolean("showReferral", false)
    }
    if (!PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).contains("isReferralVisit")) {
        sharedPreferences.putBoolean("isReferralVisit", false)
    }

    // All three jobs start at once on IO rather than one after another.
    val jobs = listOf(
        coroutineScope.async(Dispatchers.IO) { loadSplash() },
        coroutineScope.async(Dispatchers.IO) { checkAppUpdate() },
        coroutineScope.async(Dispatchers.IO) { syncSplash() }
    )
    // If any job fails, awaitAll throws and the loading event below is never posted.
    jobs.awaitAll()
    loadingLiveData.postValue(LoadingEvent(true))
}
