/*
 * checkPermissions requests only the permissions still missing, with code 2022. The screen must
 * forward its permission result to onRequestPermissionsResult, which reports a grant or a denial,
 * or opens the settings screen. The screen must also forward the settings result to
 * onActivityResult, which re-checks and reports either way.
 */
package utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for a screen's permissions and tells its callback when they are all granted or refused.
 * Permissions refused for good ("don't ask again") send the user to the app's settings screen
 * with request code 2023; the screen passes that result back through onActivityResult.
 */
class PermissionHelper(
    val activity: Activity,
    val permissions: List<String>,
    val callback: Callback
) {
    interface Callback {
        fun onPermissionsGranted()
        fun onPermissionsDenied()
    }

    fun allGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissions() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing missing, including an empty permission list, the callback hears granted at
        // once with no system prompt.
        if (missing.isEmpty()) {
            callback.onPermissionsGranted()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // An empty result array does not count as granted and falls through to the checks below.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionsGranted()
        } else if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            callback.onPermissionsDenied()
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE)
        }
    }

    fun onActivityResult(requestCode: Int) {
        if (requestCode != SETTINGS_REQUEST_CODE) return
        // Every configured permission is checked again, since any of them may have changed in
        // settings.
        if (allGranted()) callback.onPermissionsGranted() else callback.onPermissionsDenied()
    }

    companion object {
        const val REQUEST_CODE = 2022
        const val SETTINGS_REQUEST_CODE = 2023
    }
}
