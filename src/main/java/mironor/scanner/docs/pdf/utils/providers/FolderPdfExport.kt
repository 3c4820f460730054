package mironor.scanner.docs.pdf.utils.providers

import app.folder.cache.FileEntry
import app.folders.dao.SortedFilesDaoImpl
import app.module.DocumentRepository
import folders.PdfExporter
import mironor.scanner.docs.pdf.MironorApp
import java.io.File
import java.io.FileNotFoundException

/**
 * PDFContentProvider's export of one folder (openDocument): the folder's pages in their order as a
 * plain PDF (no watermark, page border or page numbers, the folder's own password) in [outputDir],
 * as the folder screen's share writes them under mironor_cache (app.folders.LoadParams); the
 * folder's rows come from the app's document repository, its pages as CachedFolder builds them.
 */
suspend fun PdfExporter.exportFolder(folderId: Long, outputDir: File): File {
    val repository = MironorApp.appComponent.documentsRepositoryProvider.get() as DocumentRepository
    val folder = repository.getFolderById(folderId)
        ?: throw FileNotFoundException("no folder $folderId")
    val files = (repository.filesDao as SortedFilesDaoImpl).getFilesByFolderId(folderId)
    files.sortBy { it.sequence ?: 0 }
    val entries = ArrayList<FileEntry>()
    for (file in files) {
        entries.add(FileEntry(app, folder, file))
    }
    val path = execute(entries, folder.displayName, folder.folderPassword, outputDir.absolutePath, false, false, "") as String?
        ?: throw FileNotFoundException("folder $folderId was not exported")
    return File(path)
}
