/*
 * Exports each cached folder to a PDF in list order, using the same watermark, signature and
 * direct flags for every folder plus that folder's own name and password. It returns the resulting
 * names in the same order and keeps isLoading true while the loop runs.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder

suspend fun collectFolderNames(
    viewModel: FolderViewModel,
    folders: ArrayList<CachedFolder>,
    pdfWatermark: String,
    pdfWatermarkString: String,
    isDirect: Boolean,
    addSignature: Boolean
): ArrayList<String> {
    val sharableNames = ArrayList<String>()
    viewModel.isLoading.value = true
    folders.forEach { cachedFolder ->
        val name = viewModel.preparePdfFromPagesUseCase.exportPdf(
            cachedFolder.entries,
            pdfWatermark,
            pdfWatermarkString,
            cachedFolder.folder.displayName,
            isDirect,
            addSignature,
            cachedFolder.folder.folderPassword
        )
        // Each export runs one after another. An empty folders list returns an empty list.
        sharableNames.add(name as String)
    }
    viewModel.isLoading.value = false
    return sharableNames
}
