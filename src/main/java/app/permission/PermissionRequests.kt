package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** True when [permission] is granted to this context. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Registers a single-permission request on [activity] (before it is started): [callback] runs when
 * the permission is granted, [errorCallback] when it is refused.
 */
fun registerPermissionRequest(
    activity: ComponentActivity,
    callback: () -> Unit,
    errorCallback: () -> Unit
): ActivityResultLauncher<String> =
    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) callback() else errorCallback()
    }
