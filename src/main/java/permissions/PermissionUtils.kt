package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import mironor.scanner.docs.pdf.R

/** Runtime-permission helpers of the profile and scan screens. */
object PermissionUtils {

    /** Android 13 (Tiramisu) and up ask for media permissions instead of storage ones. */
    @JvmStatic
    fun isTiramisuOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** The same check under the name some callers use. */
    @JvmStatic
    fun isAndroidTOrAbove(): Boolean = isTiramisuOrAbove()

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * After a refused request: explains why the permission is needed and offers the app's system
     * settings, where it can still be granted; [onCancel] runs when the user declines.
     */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, title: String, message: String, onCancel: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    /**
     * The same explanation with the caller's own button texts and actions (the scan screens: the
     * positive action opens the app's settings, the negative one gives up).
     */
    @JvmStatic
    fun showPermissionDialog(
        activity: Activity, title: String, message: String, positiveText: String, negativeText: String,
        onPositive: () -> Any?, onNegative: () -> Any?
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .show()
    }

    /** Android 11 and up: whether the app may manage all files (then no storage permission is asked). */
    @JvmStatic
    fun hasAllFilesAccess(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && android.os.Environment.isExternalStorageManager()
}
