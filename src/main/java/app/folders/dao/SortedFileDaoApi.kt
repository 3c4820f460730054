package app.folders.dao

import mironor.scanner.docs.core.data.entities.SortedFiles

/**
 * Data access for the sortedfiles table (the pages of a document), as Room builds it in
 * SortedFilesDaoImpl.
 */
interface SortedFileDaoApi {
    fun insertFile(file: SortedFiles): Long

    fun updateFile(file: SortedFiles)

    fun getFilesByFolderId(folderId: Long): ArrayList<SortedFiles>

    fun countFilesInFolder(folderId: Long): Int

    suspend fun getOcrBackupFiles(ocrBackup: Boolean): List<SortedFiles>

    /** The files whose text is not indexed yet (OcrSaveIndexWorker). */
    suspend fun getFilesNotIndexed(): List<SortedFiles>

    /** The number of files of all documents (OcrSaveIndexWorker). */
    suspend fun countFiles(): Long
}
