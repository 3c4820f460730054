/*
 * Stores per-page OCR text as serialized JSON through ocrDao and moves it to and from a backend
 * through ocrBackupApi. For backup, getOcrsToBackup pairs each file returned by
 * getOcrBackupFiles(false) that has stored OCR with its folder name, and uploadPending sends each
 * one and marks the accepted ones. For restore, getOcrsToRestore lists files from
 * getOcrBackupFiles(true) that have no local OCR, and fetchOcrBackups sends a chunk of them
 * wrapped in an OcrResponse. Both network calls go through ResultFetcher's getResult, which
 * returns a Result.
 */
package app.mironor.ksearch.ocr

import app.common.ResultFetcher
import app.folders.dao.FolderDao
import app.folders.dao.SortedFileDaoApi
import app.folders.dao.SortedFilesDaoImpl
import app.folders.dao.UpdateOcrStatusCallable
import androidx.room.CoroutinesRoom
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SortedFiles

class OcrRepository(private val ocrDao: OcrDao, private val filesDao: SortedFileDaoApi, private val foldersDao: FolderDao, private val ocrBackupApi: OcrBackupApi) : ResultFetcher() {

    suspend fun saveOcrText(docId: Long, pageId: Long, ocrText: OcrText) {
        ocrDao.insert(OcrData(docId, pageId, ocrText.serialize()))
    }

    suspend fun getOcrText(pageId: Long): OcrText? {
        // Returns null when there is no row for the page or the row's jsonString is null.
        return ocrDao.getData(pageId)?.let { ocrData -> ocrData.jsonString?.let { jsonString -> OcrText.deserialize(jsonString) } }
    }

    suspend fun getOcrsToBackup(): List<OcrBackup> {
        val dataList = ArrayList<OcrBackup>()
        val backUpFiles = filesDao.getOcrBackupFiles(false)
        if (backUpFiles.isEmpty()) return dataList
        val fileWithoutOcr = ArrayList<OcrData>()
        // Holds positions in backUpFiles that have no OCR row, so the second loop can drop those
        // files.
        val removedIndices = ArrayList<Int?>()
        for (i in backUpFiles.indices) {
            val backUpFile = backUpFiles[i]
            // The file id is used as the page key into ocrDao, and the !! throws if the id is
            // null.
            val ocr: OcrData? = ocrDao.getData(backUpFile.id!!)
            if (ocr != null) {
                fileWithoutOcr.add(ocr)
            } else {
                removedIndices.add(i)
            }
        }
        // Only files that have stored OCR data; their order matches fileWithoutOcr
        val files = ArrayList<SortedFiles>()
        for (i in backUpFiles.indices) {
            val backUpFile = backUpFiles[i]
            if (!removedIndices.contains(i)) files.add(backUpFile)
        }
        // Returns the empty list when none of the files has OCR data.
        if (files.isEmpty()) return dataList
        val folders = files.map { file ->
            val folderName = foldersDao.findFolderById(file.folderId!!)?.name!!
            file.toString()
            folderName
        }
        for (i in files.indices) {
            val file = files[i]
            val folderName: String = folders[i]
            // The index i lines up files, folders and fileWithoutOcr. For example, with
            // backUpFiles [A,B,C] where B has no OCR, removedIndices is [1], so files is [A,C] and
            // fileWithoutOcr is [ocrA,ocrC].
            dataList.add(fileWithoutOcr[i].let { OcrBackup(OcrText.deserialize(it.jsonString!!).createText(), it.jsonString, folderName, file.name, file.id) })
        }
        return dataList
    }

    suspend fun backup(ocrBackup: OcrBackup?): Result<BooleanResponse?> {
        return getResult(block = { ocrBackupApi.backUp(ocrBackup) })
    }

    suspend fun getOcrsToRestore(): List<OcrBackup> {
        val dataList = ArrayList<OcrBackup>()
        val backUpFiles: List<SortedFiles> = filesDao.getOcrBackupFiles(true)
        if (backUpFiles.isEmpty()) return dataList
        backUpFiles.forEach { file ->
            val ocr: OcrData? = ocrDao.getData(file.id!!)
            // Only files with no local OCR are listed; return@forEach skips a file that already
            // has it.
            val folderName: String = if (ocr == null) {
                foldersDao.findFolderById(file.folderId!!)?.name!!
            } else {
                return@forEach
            }
            // Text and JSON stay null here because they are what restore is meant to return.
            dataList.add(OcrBackup(null, null, folderName, file.name, file.id))
        }
        return dataList
    }

    suspend fun restore(ocrResponse: OcrResponse?): Result<OcrResponse?> {
        return getResult(block = { ocrBackupApi.restore(ocrResponse) })
    }

    /**
     * OcrUploadWorker's run: backs up every page that has stored OCR text, one request each; a page
     * whose backup the backend answers "success" (any case) is marked backed up (ocrbackup), which
     * the assistant needs of every page.
     */
    suspend fun uploadPending() {
        for (ocrBackup in getOcrsToBackup()) {
            if (backup(ocrBackup).data?.response?.lowercase() == "success") {
                // Requires filesDao to be a SortedFilesDaoImpl, since the cast throws otherwise.
                val dao = filesDao as SortedFilesDaoImpl
                // Runs the status update as a transaction on the DAO's database, and skips it when
                // fileId is null.
                ocrBackup.fileId?.let { CoroutinesRoom.execute(dao.database, true, UpdateOcrStatusCallable(dao, it)) }
            }
        }
    }

    /** OcrRestoreWorker's batch: asks the backend for the backups of the pages in chunk. */
    suspend fun fetchOcrBackups(chunk: List<OcrBackup>): Result<OcrResponse?> =
        restore(OcrResponse(chunk))

}
