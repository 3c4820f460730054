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
}
