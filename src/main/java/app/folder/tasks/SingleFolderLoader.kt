/*
 * Saves a document through the view model's save use case, using the given file names, paths,
 * password and options. Loading state is posted around the call, so it can run off the main
 * thread, and the saved folder is returned.
 */
package app.folder.tasks

import app.events.LoadingEvent
import app.folder.cache.CachedFolder

suspend fun loadSingleFolder(
    viewModel: SharedLinkViewModel,
    fileNames: List<*>,
    basePaths: List<*>,
    pdfPassword: String?,
    documentTitle: Long,
    addAnnotation: Boolean,
    addSignature: Int,
    originalWidth: Int
): CachedFolder {
    viewModel.isLoading.postValue(true)
    val savedFolder = viewModel.saveDocumentUseCase.updateFolder(
        fileNames,
        basePaths,
        pdfPassword,
        documentTitle,
        addAnnotation,
        addSignature,
        originalWidth
    ) as CachedFolder
    // The loading event is posted before isLoading drops to false, so observers see the completion
    // event first.
    viewModel.loadingEvent.postValue(LoadingEvent(true))
    viewModel.isLoading.postValue(false)
    return savedFolder
}
