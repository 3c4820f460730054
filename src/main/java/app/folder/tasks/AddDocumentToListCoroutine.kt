/*
 * Wraps a single folder in a new list and hands it to the activity view model's
 * processDocumentList.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun addDocumentToListCoroutine(document: CachedFolder, activity: FolderActivity) {
    val documents = ArrayList<CachedFolder>()
    documents.add(document)
    activity.viewModel.processDocumentList(documents)
}
