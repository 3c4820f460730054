/*
 * Runs the PDF export for the given URIs with the loading flag raised and returns the result as a
 * String.
 */
package app.pdftools

suspend fun PdfToolsViewModel.renameDocumentJob(
    uris: ArrayList<String>,
    folderName: String,
    fileExtension: String,
    timestamp: String,
    keepBookmarks: Boolean,
    addTimeStamp: Boolean,
    folderPassword: String
): String {
    loadingState.value = true
    // The finally block clears loading whether the export returns or throws.
    try {
        val savedImages = preparePdfFromPagesUseCase.exportPdf(uris, folderName, fileExtension, timestamp, keepBookmarks, addTimeStamp, folderPassword)
        return savedImages as String
    } finally {
        loadingState.value = false
    }
}
