/*
 * Saves a changed document through the fragment's view model, then schedules background work for
 * that document's folder id.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import app.util2.folderId
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun updateDocumentAndNotify(document: CachedFolder, fragment: FileViewFragment) {
    fragment.viewModel.updateDocument(document)
    fragment.mironorWorkScheduler.scheduleWork(document.folder.folderId())
}
