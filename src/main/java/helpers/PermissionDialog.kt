package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * The "permission required" dialog of a screen whose permission was denied for good: its title
 * and message, a button that opens the app's settings page (where the permission can be given),
 * and a cancel button that runs the screen's follow-up (onDecline).
 */
fun showPermissionDialog(activity: Activity, title: String, message: String, onDecline: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Settings") { dialog, _ ->
            dialog.dismiss()
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
        .setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            onDecline()
        }
        .show()
}
