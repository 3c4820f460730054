/*
 * Exports a cached folder as a PDF and returns a read-only descriptor for it. load reads the
 * folder on the IO dispatcher and returns null if nothing is found. It then exports the entries
 * into cacheFolder, named after the folder, with page numbers, a watermark and the folder
 * password.
 */
package app.pdf.export

import android.os.ParcelFileDescriptor
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.utils.providers.PDFContentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PdfFileLoader(
    private val provider: PDFContentProvider,
    private val folderId: String,
    private val cacheFolder: File,
) {
    suspend fun load(): ParcelFileDescriptor? {
        val cachedFolder: CachedFolder = withContext(Dispatchers.IO) {
            loadCachedFolder(provider, folderId.toLong())
        } ?: return null

        // displayName is asserted non-null, so a folder without one throws here.
        val folder: SortedFolders = cachedFolder.folder
        val exportedPdf = provider.preparePdfFromPagesUseCase.exportPdf(
            paths = cachedFolder.entries,
            paperSize = null,
            targetDirectory = cacheFolder.absolutePath,
            fileName = folder.displayName!!,
            includePageNumber = true,
            applyWatermark = true,
            folderPassword = folder.folderPassword,
        )
        // The exported string is used as a file path; open throws FileNotFoundException if no file
        // exists there.
        return ParcelFileDescriptor.open(File(exportedPdf), ParcelFileDescriptor.MODE_READ_ONLY)
    }
}
