/*
 * Renames a cached document by running RenameDocumentIoCoroutine on the IO dispatcher, taking the
 * new name as the invoke argument and suspending until that block finishes.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameFolderCoroutine(
    val folder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) {
        withContext(Dispatchers.IO, RenameDocumentIoCoroutine(activity.viewModel, folder, name, null))
    }

}
