/*
 * Maps an integer code to one folder-screen action: picking a PDF from the app's list, the system
 * picker or a scan, opening the plans screen, or showing name and storage-permission messages. The
 * fallback branch builds another instance with code 7 as the permission dialog's callback.
 */
package app.folder.tasks

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import utils.MessageUtils
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionUtils

// Actions of the folder screen; actionId picks which one runs.
class FolderActionLambda(
    val activity: FolderActivity,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                activity.analyticsUtils.track(
                    "select_content",
                    "folder_add_pdf",
                    null,
                    "from_mironor"
                )
                // Single-select picker, where 2006 is both the flag extra and the request code
                // that the activity's result handling receives.
                val i = Intent(activity, SelectPDFActivity::class.java)
                val b = Bundle()
                b.putInt("flag", 2006)
                b.putBoolean("multiSelect", false)
                b.putBoolean("folder_inside_folder", true)
                i.putExtras(b)
                activity.startActivityForResult(i, 2006)
            }
            1 -> {
                // The permission request is made only when the read permission is missing and
                // isTiramisuOrAbove is false; otherwise the PDF picker opens directly, and the
                // analytics event below is sent in both cases.
                if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && !PermissionUtils.isTiramisuOrAbove()) {
                    activity.permissionLauncher.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else {
                    activity.activityResultLauncher.launch("application/pdf")
                }
                activity.analyticsUtils.track(
                    "select_content",
                    "folder_add_pdf",
                    null,
                    "from_device"
                )
            }
            2 -> {
                activity.analyticsUtils.track(
                    "select_content",
                    "folder_add_pdf",
                    null,
                    "scan_pdf"
                )
                // The scan path runs OpenFolderCoroutine in the activity's lifecycleScope, so it
                // is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO, block = OpenFolderCoroutine(activity, null))
            }
            3 -> {
                // Codes 3 and 4 open the same plans screen with the same source tag.
                val intent = Intent(activity, PlansActivity::class.java)
                intent.putExtra("SOURCE", "folder_inside_folder")
                activity.startActivity(intent)
            }
            4 -> {
                val intent = Intent(activity, PlansActivity::class.java)
                intent.putExtra("SOURCE", "folder_inside_folder")
                activity.startActivity(intent)
            }
            5 -> {
                val message = activity.getString(R.string.toast_fill_name)
                val okText = activity.getString(R.string.ok)
                // A null button listener leaves the OK button only to dismiss the dialog.
                androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(okText, null).show()
            }

            6 -> {
                // Opens the picker without the permission check that code 1 does.
                activity.activityResultLauncher.launch("application/pdf")
            }

            7 -> {
                val message = activity.getString(R.string.storage_permission_denied_msg)
                MessageUtils.showToast(activity, message)
            }

            else -> {
                // Any code outside 0 to 7, such as 8 or -1, lands here.
                val title = activity.getString(R.string.storage_permission_required)
                val description = activity.getString(R.string.storage_permission_required_message)
                PermissionUtils.showPermissionDialog(activity, title, description, FolderActionLambda(activity, 7))
            }
        }
    }
}
