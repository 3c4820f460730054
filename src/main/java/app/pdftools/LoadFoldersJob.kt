package app.pdftools

import app.folder.cache.CachedFolder

suspend fun PdfToolsViewModel.loadFoldersJob(result: ArrayList<CachedFolder>, folderName: String): ArrayList<Any> {
    loadingState.value = true
    // Loading is cleared once the export finishes, whether it returns a result or fails.
    val eliminatedFolders = try {
        saveImagesToGalleryUseCase.exportImages(result, folderName)
    } finally {
        loadingState.value = false
    }
    return eliminatedFolders as ArrayList<Any>
}
