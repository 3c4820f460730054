package clicks

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import mironor.scanner.docs.cloud.ui.restore.RestoreDataActivity
import permission.DiscreteService
import permissions.PermissionUtils

/**
 * "Restore" on the restore screen: asks for the permissions that the restore needs (on Android 13
 * and up notifications and images, before it the storage ones) under request code 10000, whose
 * answer the screen handles; with all of them granted already, the restore starts at once.
 */
class RestoreClickListener(private val activity: RestoreDataActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val needed = if (DiscreteService.needsMediaPermissions()) {
            listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val missing = needed.filter { !PermissionUtils.hasPermission(activity, it) }
        if (missing.isEmpty()) {
            activity.startRestore()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 10000)
        }
    }
}
