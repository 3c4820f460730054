package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity

/**
 * Starts Google Play's in-app update of the app (AppUpdateListener: an update the user is prompted
 * for, or one already in progress that is resumed) as an immediate update, through the landing
 * screen's update manager.
 */
object UpdateFlowStarter {
    @JvmStatic
    fun start(appUpdateInfo: AppUpdateInfo, activity: BaseLandingActivity) {
        activity.appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
        )
    }
}
