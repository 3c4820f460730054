package utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Small Android helpers shared by the screens: visibility, version and permission checks. */

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Draws the view, at its laid-out size, into a new bitmap. */
fun View.captureBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** Android 13 (API 33) or later, where notifications need a runtime permission. */
fun isAndroidTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/** Android 11 (API 30) or later, where scoped storage is enforced. */
fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.shouldShowRationale(permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/** Makes newly saved files (e.g. PDFs written to Downloads) known to the media store, so other apps see them. */
fun onFilesSaved(context: Context, paths: Array<out String?>) {
    MediaScannerConnection.scanFile(context, paths, null, null)
}

/**
 * Explains why a permission is needed: [title] and [message], with an OK button that runs
 * [onPositive] (e.g. asks again) and a Cancel button that only closes the dialog.
 */
fun Activity.showRationaleDialog(title: String, message: String, onPositive: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
