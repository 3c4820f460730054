package app.folder.tasks

import app.di.LoadingEvent
import app.folder.cache.CachedFolder

suspend fun loadSingleFolder(
    viewModel: FolderViewModel,
    fileNames: List<CachedFolder>,
    basePaths: List<Long>,
    pdfPassword: String,
    documentTitle: Long,
    addAnnotation: Boolean,
    addSignature: Int,
    originalWidth: Int
): CachedFolder {
    // The loading event fires after the save completes, just before isLoading goes false.
    viewModel.isLoading.value = true
    val savedFolder = viewModel.saveDocumentUseCase.save(
        fileNames,
        basePaths,
        pdfPassword,
        documentTitle,
        addAnnotation,
        addSignature,
        originalWidth
    )
    viewModel.loadingEvent.setValue(LoadingEvent(true))
    viewModel.isLoading.value = false
    return savedFolder
}
