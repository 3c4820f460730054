/*
 * Forwards the folder to the view model's updateDocument.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

suspend fun uploadDocumentCoroutine(document: CachedFolder, activity: FolderActivity) {
    activity.viewModel.updateDocument(document)
}
