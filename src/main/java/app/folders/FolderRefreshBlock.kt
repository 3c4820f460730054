package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity

/**
 * The main-thread part of FolderRefreshJob (a search result's cloud button): the search screen's
 * upload handling for the document (the decompiled show-in-search coroutine's SearchActivity call, held as
 * handleItemClick: sign in, remove from the cloud, skip or enqueue the upload).
 */
class FolderRefreshBlock(private val document: CachedFolder, private val adapter: FolderAdapter) {
    operator fun invoke() {
        SearchActivity.handleItemClick(adapter.context as SearchActivity, document)
    }
}
