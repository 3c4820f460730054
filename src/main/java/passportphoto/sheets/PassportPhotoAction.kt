/*
 * No-argument callback for the passport photo screen, where actionId picks the action on the
 * activity: camera launch, permission denial handling, preview reveal, aborting when no face is
 * found, loading overlay control around a paid download, or the gallery picker. Some ids pass
 * further instances as follow-up callbacks.
 */
package passportphoto.sheets

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.passportphoto.R
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import kotlinx.coroutines.launch
import media.CursorUtil
import permissions.showPermissionRationale
import util.showToast
import kotlinx.coroutines.Dispatchers

class PassportPhotoAction(
    private val activity: PassportPhotoActivity,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> activity.launchCamera()
            1 -> {
                activity.showToast(activity.getString(R.string.toast_permission), null, 1)
                activity.finish()
            }
            // Shows the camera permission rationale with id 1 as its follow-up, which toasts and
            // closes the screen.
            2 -> activity.showPermissionRationale(
                activity.getString(R.string.permission_title),
                activity.getString(R.string.permission_passport_photo),
                PassportPhotoAction(activity, 1),
            )
            3 -> {
                activity.binding.previewGroup.visibility = View.VISIBLE
                activity.binding.actionsGroup.visibility = View.VISIBLE
            }
            4 -> {
                // Dismisses the sheet held through instanceRef and clears the reference before the
                // screen closes.
                PhotoSheetDialog.instanceRef?.get()?.dismiss()
                PhotoSheetDialog.instanceRef = null
                Toast.makeText(activity, "No Face Found. Please retry", Toast.LENGTH_LONG).show()
                activity.finish()
            }
            5 -> {
                activity.binding.loadingOverlay.visibility = View.GONE
            }
            6 -> {
                activity.showToast(activity.getString(R.string.toast_permission), null, 1)
            }
            // Shows the file access rationale; its follow-up, id 6, only toasts, so the screen
            // stays open.
            7 -> activity.showPermissionRationale(
                activity.getString(R.string.permission_title),
                activity.getString(R.string.allow_permissions_files),
                PassportPhotoAction(activity, 6),
            )
            8 -> {
                activity.binding.loadingOverlay.visibility = View.VISIBLE
                activity.binding.loadingOverlay.visibility = View.VISIBLE
                val deps = activity.oneTimePaymentHelper
                val launcher = activity.paymentLauncher
                // The download runs on the IO dispatcher and is given id 5, which hides the
                // overlay shown above.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    deps.downloadWithPayment("passport", PassportPhotoAction(activity, 5), activity, launcher)
                }
            }
            9 -> activity.launchCamera()
            else -> activity.pickMediaFromGalley.launch(
                CursorUtil.pickMediaRequest()
            )
        }
    }
}
