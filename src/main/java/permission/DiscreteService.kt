package permission

import android.app.Activity
import permissions.PermissionUtils

/**
 * The restore screen's permission helpers: which permissions it asks for, and the explanation
 * shown after a refusal (PermissionUtils').
 */
object DiscreteService {

    /** Android 13 and up ask for notifications and media instead of the storage permissions. */
    fun needsMediaPermissions(): Boolean = PermissionUtils.isTiramisuOrAbove()

    /**
     * Explains why the permission is needed and offers the app's system settings;
     * [acceptCallBack] runs when the user closes the dialog without going there.
     */
    fun showPermissionDialog(activity: Activity, title: String, message: String, acceptCallBack: () -> Unit) {
        PermissionUtils.showPermissionDialog(activity, title, message, acceptCallBack)
    }
}
