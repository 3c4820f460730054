package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.coroutineScope

// The folder screen's actions under the names that the document menu
// (app.sheets.DocumentMenuClickListener) calls them by.

/** Rename: the name entered in the dialog goes to RenameFolderCoroutine (renames on IO). */
fun renameFolderCoroutine(document: CachedFolder, activity: FolderActivity): suspend (String) -> Unit =
    RenameFolderCoroutine(document, activity, null)

/** Compress: CompressFolderCoroutine, in the caller's coroutine. */
suspend fun compressFolderCoroutine(document: CachedFolder, activity: FolderActivity) = coroutineScope {
    CompressFolderCoroutine(document, activity, null).invoke(this)
}
