/*
 * Decides, whenever Play Core update info arrives, whether to start the in-app update flow through
 * UpdateFlowStarter. For type 0 it acts only on availability code 2. In that case it gates the
 * prompt on two shared-preference values: a session count that must be at least 5 and a stored
 * date at least 7 days old, and it resets both once they pass. Any other type starts the flow on
 * availability code 3 with no gating.
 */
package ads

import android.content.IntentSender
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity
import android.preference.PreferenceManager
import update.UpdateFlowStarter
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo

class AppUpdateListener(private val activity: BaseLandingActivity,
                        private val type: Int): (UpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: UpdateInfo) {
        when (type) {
            0 -> if (appUpdateInfo.updateAvailability() == 2) {
                var isSessionAllowed = false
                var isKeepInAppsAllowed = false
                val sessionCount = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
                    .getString("sessionCount", "")
                if (sessionCount == null || sessionCount.isEmpty()) {
                    activity.sharedPrefs.putString("sessionCount", "1")
                } else if (sessionCount.isNotEmpty()) {
                    try {
                        // A value such as "abc" throws and is reset to "1"; "5" or more passes,
                        // "4" does not.
                        val session = sessionCount.toInt()
                        isSessionAllowed = session >= 5
                    } catch (e: Exception) {
                        activity.sharedPrefs.putString("sessionCount", "1")
                    }
                }
                val sessionDate = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
                    .getString("sessionDate", "")
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                if (sessionDate != null && sessionDate.isNotEmpty()) {
                    try {
                        val cDate = dateFormat.parse(sessionDate)
                        val d2 = Date()
                        val d1 = d2.time
                        val d2n = cDate.time
                        // Integer division of the millisecond gap by 86,400,000 truncates, so 6
                        // days and 23 hours counts as 6 and fails the 7-day check.
                        val days = (d1 - d2n) / (1000 * 60 * 60 * 24)
                        isKeepInAppsAllowed = days >= 7
                    } catch (e: ParseException) {
                        // An unparseable date is overwritten with today, which restarts the 7-day
                        // wait.
                        activity.sharedPrefs.putString(
                            "sessionDate",
                            dateFormat.format(Date())
                        )
                    }
                } else {
                    activity.sharedPrefs.putString(
                        "sessionDate",
                        dateFormat.format(Date())
                    )
                }
                if (isSessionAllowed && isKeepInAppsAllowed) {
                    val dateFormat1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Both values are reset before the flow starts, so even if starting it throws,
                    // the next prompt again needs another 7 days and a count of 5.
                    activity.sharedPrefs
                        .putString("sessionDate", dateFormat1.format(Date()))

                    activity.sharedPrefs.putString("sessionCount", "0")

                    try {
                        // Fails when the update manager has not been initialized yet
                        activity.appUpdateManager
                        // Only SendIntentException is caught and printed; anything else propagates
                        // out of invoke.
                        UpdateFlowStarter.start(appUpdateInfo, activity)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {if (appUpdateInfo.updateAvailability() == 3) {
                try {
                    // Fails when the update manager has not been initialized yet
                    activity.appUpdateManager
                    UpdateFlowStarter.start(appUpdateInfo, activity)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
        }
    }
        }
    }

    }
}
