package listeners

import android.view.View
import mironor.scanner.docs.cloud.ui.restore.RestoreDataActivity

/**
 * "Not now" on the restore screen: no restore; the cancel is logged (as the older restore screen
 * did) and the user goes on to the main screen.
 */
class SkipClickListener(private val activity: RestoreDataActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.analyticsUtils.logEvent("cancel", "restoreData", "login")
        activity.navigateToMain()
    }
}
