/*
 * Maps an integer action code to one operation on DocumentActivity, such as launching
 * PlansActivity, starting coroutines, picking PDFs or files, or showing a dialog or toast. Because
 * the class implements () -> Unit, an instance can be passed wherever a plain callback is
 * expected, and invoking it runs perform. Codes 0 to 10 each have their own branch. Any other code
 * shows the storage-permission rationale dialog, whose callback is a new instance with code 10,
 * which shows the permission-denied toast.
 */
package app.document.actions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import chat.ConsentCoroutine
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.ToastUtils.showToast
import utils.isAndroid11OrLater
import utils.shouldShowRationale
import utils.showRationaleDialog

class DocumentActionLambda(
    private val activity: DocumentActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (action) {

            // Launched through resultLauncherOther so the activity gets a result back, unlike code
            // 2, which opens the same screen with startActivity and gets none.
            0 -> {
                activity.resultLauncherOther.launch(
                    Intent(
                        activity,
                        PlansActivity::class.java
                    ).apply {
                        putExtra("SOURCE", "super_search_in_doc")
                    }
                )
            }

            1 -> {
                // The action is built and invoked inside the coroutine, so it runs on the IO
                // dispatcher rather than on the caller's thread.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    AiCreditsSelectAction(activity)()
                }
            }

            2 -> {
                activity.startActivity(
                    Intent(activity, PlansActivity::class.java)
                        .putExtra("SOURCE", "ai_credits_upgrade")
                )
            }

            3 -> {
                val chatViewModel = activity.viewModel.getSharedState()
                // Runs in the shared state's own scope rather than lifecycleScope, and the
                // analytics event below is logged at once without waiting for this coroutine.
                chatViewModel.scope.launch(Dispatchers.IO) {
                    ConsentCoroutine(chatViewModel).invoke(this)
                }
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "try_mironor_ai",
                    null,
                    "doc_inside"
                )
            }

            4 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    DeleteSelectedContinuation(activity).run()
                }
            }

            5 -> {
                // The view is hidden on the calling thread before scanStart is dispatched to IO,
                // so it is already gone when scanning starts.
                activity.binding.fcvScanComplete.visibility = View.GONE
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.scanStart()
                }
            }

            6 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "addPDF",
                    null,
                    "mironor"
                )
                val intent = Intent(activity, SelectPDFActivity::class.java)
                val bundle = Bundle().apply {
                    putInt("flag", 2024)
                    putBoolean("multiSelect", false)
                }
                val doc = activity.viewModel.currentDocument.value
                // exclude_id is added only when the current document, its folder and the folder id
                // are all non-null; otherwise the picker gets no exclusion.
                doc?.folder?.id?.let {
                    intent.putExtra("exclude_id", it)
                }
                // Merges flag and multiSelect into the extras alongside any exclude_id.
                intent.putExtras(bundle)
                activity.resultLauncherPickImage.launch(intent)
            }

            7 -> {

                activity.analyticsUtils.logEvent(
                    "select_item",
                    "addPDF",
                    null,
                    "import"
                )
                // If either check is true, the PDF picker opens directly; otherwise
                // READ_EXTERNAL_STORAGE is first requested through pdfPickerLauncherInit.
                if (
                    activity.shouldShowRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) || isAndroid11OrLater()
                ) {
                    activity.resultLauncherPickFile.launch("application/pdf")
                } else {
                    activity.pdfPickerLauncherInit.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }

            8 -> {
                activity.showAddPagesDialog()
            }

            9 -> {
                // Same launch as the direct path of code 7, but with no analytics event and no
                // permission check.
                activity.resultLauncherPickFile.launch("application/pdf")
            }

            10 -> {
                showToast(
                    activity,
                    activity.getString(R.string.storage_permission_denied_msg),
                    null,
                    1
                )
            }

            else -> {
                activity.showRationaleDialog(
                    activity.getString(R.string.storage_permission_required),
                    activity.getString(R.string.storage_permission_required_message),
                    DocumentActionLambda(
                        activity = activity,
                        action = 10
                    )
                )
            }
        }
    }
}
