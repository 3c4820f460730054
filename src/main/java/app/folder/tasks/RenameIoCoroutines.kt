package app.folder.tasks

import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The IO step of renaming a sub-folder (RenameFolderUiCoroutine): its tag gets the new name. */
class RenameFolderIoCoroutine(
    val viewModel: SharedLinkViewModel,
    val folder: FolderRow,
    val name: String,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.documentsRepository.renameTag(folder.tag, name)
    }
}

/**
 * The IO step of renaming a document (RenameFolderCoroutine): the new display name is stored, and
 * the change is logged when it differs from the file name.
 */
class RenameDocumentIoCoroutine(
    val viewModel: SharedLinkViewModel,
    val document: CachedFolder,
    val name: String,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        document.folder.displayName = name
        viewModel.documentsRepository.updateFolder(document.folder)
        SharedLinkViewModel.logDocumentNameChange(viewModel, document)
    }
}
