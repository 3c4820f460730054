package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.permission.registerPermissionRequest

/** The card screen's permission request. */
object PermissionUtils {

    /**
     * Registers a single-permission request on [activity] (before it is started): [onGranted] runs
     * when the permission is granted, [onDenied] when it is refused.
     */
    @JvmStatic
    fun registerPermissions(
        activity: ComponentActivity,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ): ActivityResultLauncher<String> = registerPermissionRequest(activity, onGranted, onDenied)
}
