/*
 * Exports scans to a PDF under path through preparePdfFromPagesUseCase, with isLoading set around
 * the call, and returns the result cast to String.
 */
package app.document.actions

suspend fun DocumentViewModel.generatePdfCoroutine(
    documentList: ArrayList<ScanEntry>,
    watermark: String,
    path: String,
    title: String,
    checked: Boolean,
    pageNumberChecked: Boolean,
    folderPassword: String?
):String {

    isLoading.postValue(true)
    val prepare= preparePdfFromPagesUseCase.exportPdf(
        documentList,
        watermark,
        path,
        title,
        checked,
        pageNumberChecked,
        folderPassword
,
    )
    // Not reached if exportPdf throws, so isLoading then stays true.
    isLoading.postValue(false)
    return prepare as String
}
