package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity

/**
 * A search result's link asked for while the document is not uploaded (SearchLinkHandler, on IO,
 * after the document is marked ENQUEUED): the document is saved with its OCR
 * (SearchViewModel.updateDocument), as the folder screen's uploadDocumentCoroutine does, while the
 * upload itself is scheduled beside it.
 */
internal class ProfileLoadAction(private val folder: CachedFolder, private val activity: SearchActivity) {
    suspend operator fun invoke() {
        activity.viewModel.updateDocument(folder)
    }
}
