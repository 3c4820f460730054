/*
 * Builds a new document from the selected pages and merges it with the current document, then
 * reopens the current document and closes this activity.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MergeSelectedJob(activity: DocumentActivity, documentId: Long): Unit {
    val pageAdapter = activity.pageAdapter
    if (pageAdapter != null) {
        val selectedPages = pageAdapter.getSelectedPages()
        val paths = java.util.ArrayList<String>()
        val filePaths = java.util.ArrayList<String>()
        // Pages without a path are skipped. A missing filePath only drops that entry, so filePaths
        // can be shorter than paths.
        for (page in selectedPages) {
            val path = page.path
            if (path != null) {
                paths.add(path)
                page.filePath?.let { filePath ->
                    filePaths.add(filePath)
                }
            }
        }
        val viewModel = activity.viewModel
        val document = viewModel.createDocument(paths, filePaths, merge = true)
        if (document != null) {
            // The current document first, then the newly created one
            val documents = java.util.ArrayList<CachedFolder>()
            // The !! throws if the current document can no longer be fetched.
            documents.add(activity.viewModel.fetchDocument(documentId)!!)
            documents.add(document)
            val mergeViewModel = activity.viewModel
            // FolderMerger runs on the IO dispatcher with the current document first, then the new
            // one.
            withContext(Dispatchers.IO) {
                FolderMerger(mergeViewModel, documents).run()
            }
        }
    }
    // The reopen and finish happen even when there is no page adapter or the new document was not
    // created.
    DocumentActivity.openDocument(activity, documentId)
    activity.finish()
}
