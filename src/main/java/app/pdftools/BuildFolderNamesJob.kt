/*
 * Exports each cached folder to a PDF in turn and collects the returned names, with the view
 * model's loading flag raised for the whole loop.
 */
package app.pdftools

import app.folder.cache.CachedFolder

suspend fun PdfToolsViewModel.buildFolderNamesJob(
    list: ArrayList<CachedFolder>,
    folderName: String,
    fileExtension: String,
    timestamp: Boolean,
    keepBookmarks: Boolean
): ArrayList<String> {
    val savedFiles = arrayListOf<String>()
    loadingState.value = true
    // Results keep the input order, and an empty list yields an empty result.
    for (file in list) {
        savedFiles.add(
            preparePdfFromPagesUseCase.exportPdf(
                file.entries,
                folderName,
                fileExtension,
                file.folder.displayName,
                timestamp,
                keepBookmarks,
                file.folder.folderPassword
            ) as String
        )
    }
    loadingState.value = false
    return savedFiles
}
