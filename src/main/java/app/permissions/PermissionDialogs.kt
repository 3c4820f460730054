package app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permissions.PermissionUtils

/** Whether the permission is granted (the card screen asks before opening the camera). */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * After a refused permission: the explanation with the way to the app's settings
 * (PermissionUtils.showPermissionDialog); [onCancel] runs when the user declines.
 */
fun Activity.showAppPermissionDialog(title: String, message: String, onCancel: () -> Unit) =
    PermissionUtils.showPermissionDialog(this, title, message, onCancel)
