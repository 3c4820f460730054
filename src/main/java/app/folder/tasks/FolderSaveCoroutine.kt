/*
 * Saves documents into a folder through the save use case while isDocumentSaving is raised, then
 * posts a loading event and returns the saved folder.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import app.events.LoadingEvent

suspend fun folderSave(
    viewModel: FolderViewModel,
    documents: List<*>,
    documentIds: List<*>,
    pdfSize: String,
    folderId: Long,
    isEncrypted: Boolean,
    quality: Int,
    position: Int
): CachedFolder {
    // Raised before the save and lowered after the loading event is posted, or when the save fails.
    viewModel.isDocumentSaving.postValue(true)
    // A result that is not a CachedFolder fails the cast, which also lands in the catch below.
    val pdf = try {
        viewModel.saveDocumentUseCase.updateFolder(
            documents,
            documentIds,
            pdfSize,
            folderId,
            isEncrypted,
            quality,
            position
        ) as CachedFolder
    } catch (e: Throwable) {
        // Rethrown after lowering, so callers still see the failure and the flag is not left
        // raised.
        viewModel.isDocumentSaving.postValue(false)
        throw e
    }
    viewModel.documentsLiveData.postValue(LoadingEvent(true))
    viewModel.isDocumentSaving.postValue(false)
    return pdf
}
