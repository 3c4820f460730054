/*
 * Exports each cached folder to a PDF using the same watermark, border and page-number settings,
 * and collects the string each export returns. Results keep the input order. The owner's loading
 * flag is raised before the loop and cleared after it.
 */
package app.document.actions

import app.folder.cache.CachedFolder

class FolderExporter(
    private val owner: DocumentViewModel,
    private val folders: ArrayList<CachedFolder>,
    private val watermark: String,
    private val borderStyle: String,
    private val showBorder: Boolean,
    private val showPageNumbers: Boolean
) {
    suspend fun run(): ArrayList<String> {
        owner.isLoading.postValue(true)
        val uris = ArrayList<String>()
        for (folder in folders) {
            val folderPassword = folder.folder.folderPassword
            // Each call passes the folder's display name and its own password; an empty folder
            // list returns an empty list.
            uris.add(owner.preparePdfFromPagesUseCase.exportPdf(folder.entries,
                watermark,
                borderStyle,
                folder.folder.displayName!!,
                showBorder,
                showPageNumbers,
                folderPassword) as String)
        }
        owner.isLoading.postValue(false)
        return uris
    }
}
