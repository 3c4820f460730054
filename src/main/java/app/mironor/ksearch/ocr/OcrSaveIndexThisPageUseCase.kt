/*
 * Indexes one scanned page for full-text search. It checks a database flag, reuses stored OCR text
 * or runs OCR on the page image, then writes the text to the Lucene index. The document repository
 * supplies the file and its folder, and the OCR repository stores recognized text per folder and
 * page. The indexer is cast to LuceneIndexer so it can commit. The page row is updated only after
 * a successful commit, so any earlier return or exception leaves the page eligible for another
 * run.
 */
package app.mironor.ksearch.ocr

import android.app.Application
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.config.getFolderPath
import app.config.joinPath
import app.folders.dao.ExecuteUpdateCallable
import app.folders.dao.SortedFilesDaoImpl
import app.home.LuceneIndexer
import app.home.SearchIndexer
import app.module.DocumentRepository
import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SortedFiles
import mironor.scanner.docs.core.data.entities.SortedFolders

class OcrSaveIndexThisPageUseCase(
    private val ocrProcessor: OCRProcessor,
    private val ocrRepository: OcrRepository,
    private val indexer: SearchIndexer,
    private val documentRepository: DocumentRepository,
    private val mironorApp: Application
) {

    /**
     * Joins the directory resolved from the folder's name with the file's name, and throws
     * IllegalArgumentException if the folder, its name, the file or its name is null.
     */
    private suspend fun getImagePath(pageId: Long, sortedFolder: SortedFolders?): String {
        val file = documentRepository.getFileById(pageId)
        return sortedFolder?.name?.let { getFolderPath(mironorApp, it) }?.let { file?.name?.let { it1 -> joinPath(it, it1) } }
            ?: throw IllegalArgumentException("Image Uri is null")
    }


    suspend fun execute(pageId: Long) {
        // Skip pages that are already in the search index.
        val filesDao = documentRepository.filesDao as SortedFilesDaoImpl
        // Any nonzero count of rows for this page with isindexed = 1 means the page is already
        // indexed.
        val query = RoomSQLiteQuery.acquire(
            "\n            select count(*) from sortedfiles where filesid = ? and isindexed = 1\n        ",
            1
        )
        query.bindLong(1, pageId)
        filesDao.database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(filesDao.database, query, false, null)
        val isIndexed = try {
            cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            // Closing here runs even if reading the cursor throws, so the cursor and pooled query
            // are always returned.
            cursor.close()
            query.release()
        }
        if (isIndexed) {
            return
        }

        val sortedFolderWrapper = documentRepository.getFolderIdForFile(pageId)

        val folderId = sortedFolderWrapper?.id

        // OCR runs only when no text is stored, and a null folder at that point makes getImagePath
        // throw.
        var ocrText = ocrRepository.getOcrText(pageId)
        if (ocrText == null) {
            val imagePath = getImagePath(pageId, sortedFolderWrapper)
            ocrText = ocrProcessor.read(imagePath)
            folderId?.let { ocrRepository.saveOcrText(it.toLong(), pageId, ocrText) }
        }

        val file: SortedFiles? = documentRepository.getFileById(pageId)

        // Without a folder the method returns before indexing, leaving the page unmarked.
        val folder = sortedFolderWrapper ?: return
        val indexFolderId = AppHelpers.folderId(folder)
        // These assertions throw NullPointerException if the folder has no display name, or if the
        // file or its sequence is null, before anything is indexed.
        folder.displayName!!
        file?.sequence!!
        val content = ocrText.createText()
        val luceneIndexer = indexer as LuceneIndexer
        try {
            luceneIndexer.indexPage(indexFolderId, pageId, content)
            // Commit makes the page searchable, and the database row is marked only after it
            // succeeds.
            luceneIndexer.commit()
        } catch (e: Exception) {
            // A failed index leaves the page unmarked so it can be indexed again later.
            e.printStackTrace()
            Log.d("LuceneIndex", "execute: usecase 6")
            return
        }

        // Mark the page as indexed.
        CoroutinesRoom.execute(filesDao.database, true, ExecuteUpdateCallable(filesDao, pageId, 0))
        Log.d("LuceneIndex", "execute: usecase 6")
    }
}
