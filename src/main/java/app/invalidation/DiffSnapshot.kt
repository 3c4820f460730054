package app.invalidation

import androidx.paging.PagedList
import app.folder.cache.CachedFolder

/**
 * The code's name for a snapshot of a paged document list: paging's PagedList of CachedFolder (the
 * folder and search lists are DocumentRepository's LiveData<PagedList<CachedFolder>>). A name for
 * the library class, not a copy of it.
 */
typealias DiffSnapshot = PagedList<CachedFolder>
