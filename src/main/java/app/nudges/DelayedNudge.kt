package app.nudges

import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * The app-start payment nudge that HomeCallback posts (5 s after a plan arrives, in region "in",
 * once a session): it opens the plans screen with the source "app_start_payment_nudge" and
 * records the session it was shown in ("LAST_SESSION_FREE_TRIAL_SCREEN_SHOWN"). [kind] is the
 * nudge's slot as HomeCallback numbers it; nothing else is shown for it.
 */
class DelayedNudge(
    private val activity: HomeActivity,
    private val session: Long,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
        activity.openPlansScreen(activity, "app_start_payment_nudge")
        activity.sharedPreferences.putLong(session, "LAST_SESSION_FREE_TRIAL_SCREEN_SHOWN")
    }
}
