/*
 * Handles taps on profile menu items; the constructor's type picks the action. 0 opens the
 * referral screen through the application's bottom navigation. 1 and any unknown value open the
 * upgrade page, each with its own source tag. 2 signs out of the cloud and restarts at the splash
 * screen. 3 checks storage permissions before closing. 4 loads plan details on a background
 * thread.
 */
package app.profile2

import android.Manifest.permission
import android.content.Intent
import android.view.View
import helpers.openReferral
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import mironor.scanner.docs.pdf.ui.splash.SplashActivity
import app.session.SignOutCleanupCoroutine
import permissions.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileMenuClickListener(val activity: ProfileActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                activity.analyticsUtils.logEvent(
                    "select_item", "coins_clicked",
                    null, "profile"
                )
                // The Application object must implement IBottomNavigator, or this cast throws.
                val app = activity.application as IBottomNavigator

                openReferral(app.getBottomNavigation(), activity)
            }
            1 -> {
                activity.openUpgradePage("profile_upgrade_account")
            }
            2 -> {
                // The refresh is tied to the activity's lifecycle scope, so it may be cancelled
                // once the activity finishes below. The cleanup uses its own Default-dispatcher
                // scope and the application context, so it is not bound to this activity.
                activity.lifecycleScope.launch {
                    ProfileRefreshCoroutine(activity).run()
                }
                val applicationContext = activity.applicationContext
                CoroutineScope(Dispatchers.Default).launch {
                    SignOutCleanupCoroutine(applicationContext).run()
                }
                val message = activity.getString(R.string.toast_cloud_signout)
                app.utils.ToastUtils.showToast(activity, message)
                activity.analyticsUtils.logEvent("select_item", "signOutCloud", null, null)
                // CLEAR_TASK combined with NEW_TASK drops the whole back stack, so back navigation
                // cannot return to the signed-out profile.
                val intent = Intent(activity, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
            3 -> {
                val missingPermissions = ArrayList<String>()
                // The two storage permissions are checked only when isAndroidTOrAbove is false.
                // Otherwise the list stays empty and the activity closes at once.
                if (!PermissionUtils.isAndroidTOrAbove()) {
                    if (!PermissionUtils.hasPermission(activity, permission.WRITE_EXTERNAL_STORAGE)) {
                        missingPermissions.add(permission.WRITE_EXTERNAL_STORAGE)
                    }
                    if (!PermissionUtils.hasPermission(activity, permission.READ_EXTERNAL_STORAGE)) {
                        missingPermissions.add(permission.READ_EXTERNAL_STORAGE)
                    }
                }

                if (missingPermissions.isNotEmpty()) {
                    // Request code 10000 identifies this request in the activity's permission
                    // result callback. The activity is not finished on this path.
                    ActivityCompat.requestPermissions(
                        activity,
                        missingPermissions.toTypedArray(),
                        10000
                    )
                } else activity.cancelAndFinish()
            }
            4 -> {
                // ProfileFetchCoroutine reads the plan on this IO thread and switches to Main
                // itself for the launcher.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    ProfileFetchCoroutine(activity).run()
                }
                activity.analyticsUtils.logEvent("select_item", "plan_details", null, null)
            }
            else -> {
                activity.openUpgradePage("renewal")
            }
        }
    }
}
