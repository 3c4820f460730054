package app.folder.tasks

import app.folder.cache.CachedFolder
import app.folder.events.LoadingEvent

suspend fun folderSave(
    viewModel: FolderViewModel,
    documents: List<Document>,
    documentIds: List<Long>,
    pdfSize: String,
    folderId: Long,
    isEncrypted: Boolean,
    quality: Int,
    position: Int
): CachedFolder {
    // Raised before the save and lowered only after the loading event is posted.
    viewModel.isSaving.postValue(true)
    val pdf =
        viewModel.saveDocumentUseCase.save(
            documents,
            documentIds,
            pdfSize,
            folderId,
            isEncrypted,
            quality,
            position
        )
    // Posted after the save returns, and before isSaving is lowered.
    viewModel.documentsLiveData.postValue(LoadingEvent(true))
    viewModel.isSaving.postValue(false)
    return pdf
}
