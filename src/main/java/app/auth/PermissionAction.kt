/*
 * Runs one step of the camera-permission flow, chosen by kind. Kind 0 launches the camera, and
 * kinds 1 and 3 show a permission toast. Kind 2, and any value not listed, shows a permission
 * dialog whose follow-up is a PermissionAction of kind 1 or kind 3.
 */
package app.auth

import app.common.showPermissionDialog
import app.ui.showToast
import mironor.scanner.docs.auth.R
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity

class PermissionAction(
    private val activity: ProfileLogoUploadBaseActivity,
    private val kind: Int
)  : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val v = ProfileLogoUploadBaseActivity.DEFAULT_MODE2
                activity.launchCamera()
            }
            1 -> showToast(activity, activity.getString(R.string.toast_permission), null, 1)
            // The dialog is handed a kind-1 action, so its callback ends in the permission toast.
            2 -> showPermissionDialog(activity, activity.getString(R.string.permission_title), activity.getString(R.string.allow_permissions_camera), PermissionAction(activity, 1))
            3 -> showToast(activity, activity.getString(R.string.toast_permission), null, 1)
            else -> showPermissionDialog(activity, activity.getString(R.string.permission_title), activity.getString(
                            R.string.allow_permissions_camera), PermissionAction(activity, 3))
        }
    }
}
