/*
 * Saves a changed document through the fragment's view model, scheduling no further work.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun updateDocumentOnly(document: CachedFolder, fragment: FileViewFragment) {
    fragment.viewModel.updateDocument(document)
}
