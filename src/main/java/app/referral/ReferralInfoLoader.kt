/*
 * Fetches the user's referral code with the saved permanent auth token and, when the request
 * succeeds with data, hands that data to CloudInfoReferralBinder on the main dispatcher.
 */
package app.referral

import androidx.preference.PreferenceManager
import mironor.scanner.docs.cloud.ui.cloudinfo.CloudInfoActivity
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.ReferralCodeCall

internal class ReferralInfoLoader(private val activity: CloudInfoActivity) {

    suspend fun load() {
        // Because the default is non-null, a missing key still yields a string, so the early
        // return happens only if getString returns null.
        val token = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
            .getString("permaTokenAuth", "") ?: return
        // the first getResult parameter is left at its default
        val referralResponse = activity.profileRepository.getResult(
            call = ReferralCodeCall(activity.profileRepository, token, null)
        )
        // Failed responses and successes with null data are dropped silently.
        if (referralResponse.status == Result.Status.SUCCESS) {
            val data = referralResponse.data
            if (data != null) {
                // The main dispatcher runs the binder block on the UI thread, and load suspends
                // until that block finishes.
                withContext(Dispatchers.Main, CloudInfoReferralBinder(activity, data, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
        }
    }
}
