/*
 * Handles deleting the pages selected in the activity's adapter. When every page is selected, it
 * shows the upload confirmation instead. Otherwise it runs BulkDeleteFiles on the IO dispatcher
 * and logs the action. If there is no adapter, nothing happens.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedContinuation(
    private val hostActivity: DocumentActivity,
) {
    suspend fun run() {
        val activity = hostActivity
        val adapter = activity.pageAdapter
        if (adapter != null) {
            // -1 is Activity.RESULT_OK. It is set before the branch, so both paths report it.
            activity.setResult(-1)
            val selectedPages = adapter.getSelectedPages()
            // For example, 3 selected of 3 entries shows the confirmation, while 2 of 3 deletes
            // those 2. The !! throws if no document is loaded.
            if (selectedPages.size == activity.viewModel.currentDocument.value!!.entries.size) {
                activity.showUploadConfirmation()
            } else {
                val currentDoc = activity.viewModel.currentDocument.value!!
                withContext(Dispatchers.IO) {
                    BulkDeleteFiles(activity.viewModel, selectedPages, currentDoc).run()
                }
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "delFile",
                    null,
                    "multiSelectScansDelete"
                )
            }
            // isBusy is cleared only when an adapter existed.
            activity.viewModel.isBusy.postValue(false)
        }
    }
}
