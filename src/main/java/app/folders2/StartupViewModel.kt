/*
 * Sets up the splash start: an IO coroutine started at construction first seeds the sample
 * folders, then runs the splash session. The UI observes the four LiveData fields.
 * checkProfileSheet first fetches the cloud offer or refreshes auth. It then uses the stored
 * session count to schedule the profile sheet. checkInAppRating stores the fetched review flag and
 * clears the OTP attempt marker.
 */
package app.folders2

import androidx.preference.PreferenceManager as PrefsProvider
import app.events.LoadingEvent
import app.auth.AuthSessionManager
import app.auth.TokenManager
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.module.DocumentRepository
import app.remote.repository.InAppReviewSettingsFetch
import app.remote.repository.SettingsRepository
import app.startup.AppContext
import app.startup.LifecycleHolder
import app.tasks.ProfileSheetTimerTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import mironor.scanner.docs.pdf.data.entities.Update

class StartupViewModel(@JvmField val sharedPrefs: PrefsStore,
                       analyticsUtils: AnalyticsTracker,
                       installReferrerUtil: AppContext,
                       @JvmField val documentsRepository: DocumentRepository,
                       private val settingsRepository: SettingsRepository,
                       private val cloudUtils: CloudUtils,
                       private val authUtils: AuthSessionManager,
                       mironorApp: MironorApp,
                       private val tempTokenManager: TokenManager): ViewModel() {

    val bannerLiveData = MutableLiveData<LoadingEvent>()

    val loadingLiveData = MutableLiveData<LoadingEvent>()

    val otpLiveData = MutableLiveData<Boolean>()

    val profileLiveData = MutableLiveData<Update>()


    /** The store as the splash session (sessionSplash) names it. */
    val sharedPreferences: PrefsStore
        get() = sharedPrefs

    init {
        // Runs off the main thread: the session counters, then the profile-sheet, update and
        // rating checks side by side (sessionSplash), then the loading event the splash waits for.
        viewModelScope.launch(Dispatchers.IO) {
            // The first start's sample folders and the unnamed folder of untagged documents
            // (SampleFoldersSeeder), done before the splash's loading event sends the user home.
            SampleFoldersSeeder(this@StartupViewModel, null).invoke(this, null)
            // Runs in the same coroutine only after the seeder's invoke returns, so the splash
            // session always sees the seeded folders.
            sessionSplash(this, analyticsUtils, installReferrerUtil)
        }
    }

    /**
     * The two auth checks read the default SharedPreferences for the store's context, not the
     * PrefsStore itself. With no "permaTokenAuth" key, the cloud offer is fetched. If the key
     * exists and a temp token is present, the auth session is refreshed instead.
     */
    internal suspend fun checkProfileSheet() {
        if(!PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth")){
            cloudUtils.getCloudOffer()
        } else if(tempTokenManager.getTempToken() != null) {
            authUtils.withIoContext()
        }
        if (PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).getBoolean("showProfileBottomSheet", false)) {
            // A missing or blank "sessionCount" does nothing. A non-numeric value makes toLong
            // throw.
            sharedPrefs.getString("sessionCount")?.let {
                if (!it.isBlank()) {
                    val count = it.toLong()
                    // A count below 3 schedules nothing. A count of exactly 3 shows the sheet
                    // after 3000 ms, and 4 or more after 15000 ms. Both branches first post
                    // LoadingEvent(false).
                    if (count >= 3) {
                        if(count == 3L) {
                            LifecycleHolder.processLifecycle.postValue(LoadingEvent(false))
                            // Each call creates its own Timer, which is handed to the task.
                            val timer = Timer()
                            timer.schedule(ProfileSheetTimerTask(timer, 1), 3000)
                        } else {
                            LifecycleHolder.processLifecycle.postValue(LoadingEvent(false))
                            val timer = Timer()
                            timer.schedule(ProfileSheetTimerTask(timer, 1), 15000)
                        }
                    }


                }

            }
        }

    }

    internal suspend fun checkInAppRating() {
        val result = settingsRepository.getResult(block = InAppReviewSettingsFetch(settingsRepository, null) as suspend () -> retrofit2.Call<Any?>)
        if (result.status == Result.Status.SUCCESS) {
            // Only a successful fetch overwrites the flag, so a failed one keeps the previous
            // value.
            sharedPrefs.putBoolean2("showInAppRating", result.data as Boolean)
        }

        // Runs whether or not the fetch succeeded.
        sharedPrefs.remove2("otpTried")
    }

}
