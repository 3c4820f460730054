package app.document.actions

import app.folder.cache.CachedFolder

// DocumentsAccess keeps its one job, the tag row of a folder's tag with its folder count, in
// FetchTagCountCoroutine; this runs it in the caller's context.
suspend fun folders.DocumentsAccess.fetchFolder(tagId: Long): app.folder.cache.FolderRow? =
    kotlinx.coroutines.withContext(
        kotlin.coroutines.EmptyCoroutineContext,
        folders.FetchTagCountCoroutine(this, tagId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> app.folder.cache.FolderRow?
    )

// RenameFolderCoroutine (Java) renames the folder, stores it and posts it as the current
// document; this runs it in the caller's context.
suspend fun renameFolderCoroutine(viewModel: DocumentViewModel, folder: CachedFolder, fileName: String) {
    kotlinx.coroutines.withContext(
        kotlin.coroutines.EmptyCoroutineContext,
        RenameFolderCoroutine(viewModel, folder, fileName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    )
}
