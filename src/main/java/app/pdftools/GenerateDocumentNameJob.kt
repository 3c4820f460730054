/*
 * Exports the given file paths as one PDF while loading is shown, passing the downloads path as
 * the third argument, and returns the use case's result as a String.
 */
package app.pdftools

import app.config.getDownloadsPath

suspend fun PdfToolsViewModel.generateDocumentNameJob(
    allFilePaths: ArrayList<String>,
    documentName: String,
    saveName: String,
    isCopyInAppStorage: Boolean,
    isAddTimeStamp: Boolean,
    folderPassword: String
): String {
    loadingState.value = true
    val result = preparePdfFromPagesUseCase.exportPdf(
        allFilePaths,
        documentName,
        getDownloadsPath(),
        saveName,
        isCopyInAppStorage,
        isAddTimeStamp,
        folderPassword
    )
    loadingState.value = false
    return result as String
}
