/*
 * Merges the pages of the selected documents into one new document and opens it. After logging an
 * analytics event it builds the page list on the IO dispatcher, then refreshes the view model and
 * leaves selection mode. Finally it launches a coroutine in the activity's lifecycle scope to open
 * the merged result.
 */
package app.folder.tasks

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// buildPageList is in PageListBuilder.kt.

class MergeAndKeepPdfAction(
    private val docsList: ArrayList<CachedFolder>?,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        folderActivity.analyticsUtils.logEvent(
            "select_item",
            "mergePDF",
            null,
            "mergeAndKeep",
        )
        val mergedDocId =
            if (docsList != null) {
                val pageListBuilder = suspend { buildPageList(folderActivity.viewModel, docsList) }
                withContext(Dispatchers.IO) {
                    pageListBuilder()
                }
            } else {
                null
            }
        folderActivity.viewModel.refreshIfNeeded()
        folderActivity.viewModel.isSelectionMode.setValue(false)
        // A null docsList, a null result or an id of zero or less opens nothing.
        if (mergedDocId != null && mergedDocId > 0) {
            folderActivity.lifecycleScope.launch {
                folderActivity.OpenDocumentCoroutine(false, mergedDocId)
            }
        }
    }
}
