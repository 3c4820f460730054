package app.pdftools

import app.folder.cache.CachedFolder

suspend fun PdfToolsViewModel.loadFoldersJob(result: ArrayList<CachedFolder>, folderName: String): ArrayList<Any> {
    loadingState.value = true
    // Loading is cleared only after the export returns its result.
    val eliminatedFolders = saveImagesToGalleryUseCase.exportImages(result, folderName)
    loadingState.value = false
    return eliminatedFolders as ArrayList<Any>
}
