/*
 * Refills the selector's adapter and shows or hides the empty view. Items are loaded on the IO
 * dispatcher, the list is replaced and redrawn, and a count for the current document id then
 * decides whether the empty view is visible.
 */
package app.lorbera

import android.view.View
import app.folder.tasks.countTagFoldersContinuation
import app.folder.tasks.tagItemsLoader
import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadDocuments(activity: SelectPDFActivity) {
    // Items are loaded only on the initial load and while the refresh trigger is null or blank. In
    // any other case the adapter is cleared to an empty list.
    val folderList = if (activity.viewModel.initialLoad && activity.viewModel.refreshTrigger.value.isNullOrBlank()) {
        withContext(Dispatchers.IO) {
            tagItemsLoader(activity.viewModel)
        }
    } else ArrayList()

    activity.selectPDFAdapter.items?.clear()
    activity.selectPDFAdapter.items?.addAll(folderList)
    activity.selectPDFAdapter.notifyDataSetChanged()
    activity.viewModel.isSaving.value = false
    val currentDocumentId = activity.viewModel.currentDocumentId
    val documentCount  =  withContext(Dispatchers.IO) {
        countTagFoldersContinuation(currentDocumentId, activity.viewModel)
    }
    // The empty view is shown only when the count is 0 and the current id is not -1. With id -1,
    // it stays hidden even when the count is zero.
    if (documentCount == 0 && activity.viewModel.currentDocumentId != -1L) {
        activity.binding.emptyView.visibility = View.VISIBLE
    } else {
        activity.binding.emptyView.visibility = View.GONE
    }
}
