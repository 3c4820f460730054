/*
 * Builds one PDF from the folders in allDocsList in the downloads path, applying the given file
 * name, watermark, border, page-number and password options, and returns the path of the PDF.
 */
package app.folder.tasks

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder

class SaveFolderAsPdfAction(
    private val folderViewModel: FolderViewModel,
    private val allDocsList: ArrayList<CachedFolder>,
    private val fileName: String,
    private val watermark: String,
    private val addPageBorder: Boolean,
    private val addPageNumber: Boolean,
    private val password: String,
) {
    suspend operator fun invoke(): String {
        folderViewModel.isLoading.j(true)
        // The finally block lowers isLoading through j even when execute throws, so a failed
        // export does not leave the flag set to true.
        try {
            val downloadsPath = getDownloadsPath()
            val pdfPath = folderViewModel.preparePdfFromPagesUseCase.execute(
                allDocsList,
                fileName,
                downloadsPath,
                watermark,
                addPageBorder,
                addPageNumber,
                password
            )
            return pdfPath
        } finally {
            folderViewModel.isLoading.j(false)
        }
    }
}
