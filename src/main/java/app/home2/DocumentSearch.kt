package app.home2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.folder.cache.CachedFolder
import app.module.DocumentRepository
import kotlinx.coroutines.CoroutineScope

/** The home screen's document search: the documents whose name or text matches, paged. */
class DocumentSearch(private val repository: DocumentRepository) {
    fun search(text: String, scope: CoroutineScope): LiveData<PagedList<CachedFolder>> =
        DocumentRepository.searchFoldersByText(repository, text, scope)
}
