/*
 * Backs a PDF viewer screen: it loads or imports a document into curDocument, reports busy state
 * and the current page through LiveData, and decides whether search inside the PDF is allowed from
 * a stored usage-limit record. fetchDocument or startPdfImportAsync fill curDocument, which
 * getOcrTexts and deleteCurrentDocument then read. refreshUsageLimit runs once on creation and
 * updateUsage runs after a search; both recompute isSearchAllowed with the same limit rule.
 * saveDocument creates the folder and its pages, and for non-temporary documents also tags it and
 * starts OCR.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import app.docs.callbacks.PdfManager

import app.di.AuthDataSource
import app.di.PlanRepository

import app.editor.pages.OcrRecognizer
import app.editor.pages.PdfOcrSearcher

import app.folder.cache.CachedFolder

import app.folders.dao.SortedFilesDaoImpl

import app.mironor.ksearch.ocr.OCRProcessor
import app.mironor.ksearch.ocr.OcrHelper
import app.mironor.ksearch.ocr.OcrRepository
import app.mironor.ksearch.ocr.OcrText

import app.module.DocumentRepository

import app.plan2.PdfLimitRecord

import android.app.Activity
import android.net.Uri

import plan.LimitUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil


import folders.FolderService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Date

import mironor.scanner.docs.pdf.MironorApp

import pdftools.PdfToolType

class PdfViewerViewModel(
    val documentsRepository: DocumentRepository,
    private val profileRepository: PlanRepository,
    private val authRepository: AuthDataSource,
    private val fetchDocumentUseCase: FolderService,
    private val app : MironorApp,
    private val ocrHelper: OcrHelper,
    private val ocrRepository : OcrRepository,ocrProcessor: OCRProcessor
) : ViewModel() {

    var initialized = false
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    var currentPage = MutableLiveData(0)
    /**
     * Guards startPdfImportAsync and is never reset, so a second import on the same instance does
     * nothing.
     */
    private var hasImportStarted = false
    val userPlan = profileRepository.observePlan()
     val searcher: OcrRecognizer
    /** Allows you to access the selected document */
    var curDocument: CachedFolder? = null
    /**
     * Reading this before initialize has been called throws UninitializedPropertyAccessException.
     */
    lateinit var filePath: String
    /**
     * Stays false until the launched refreshUsageLimit finishes, and is written from IO
     * coroutines.
     */
    var isSearchAllowed = false
        private set

    /**
     * Filled from the folder's password in fetchDocument; an empty string when the folder has
     * none.
     */
    var passwordForPDF : String = ""

    init {
      // Runs asynchronously, so callers reading isSearchAllowed right after construction still see
      // false.
      viewModelScope.launch(Dispatchers.IO) {
          refreshUsageLimit()
      }
        // ocrProcessor is used only here, to build the searcher, which shares this view model's
        // scope.
        searcher = PdfOcrSearcher(viewModelScope,ocrProcessor,app.applicationContext)
    }

    /**
     * Does nothing when no document is loaded, and leaves curDocument set after the delete.
     */
    fun deleteCurrentDocument() {
        curDocument?.folder?.let {
        documentsRepository.deleteFolder(it) }

    }

    /**
     * The busy flag is posted around the fetch; curDocument and passwordForPDF are replaced only
     * on a non-null result, so a failed lookup keeps the previous document.
     */
    suspend fun fetchDocument(id: Long): CachedFolder? {
        isProcessing.postValue(true)

        return (fetchDocumentUseCase.fetchFolder(id, 10) as CachedFolder?).also { result ->
            result?.let {
                curDocument = it
                passwordForPDF = it.folder.folderPassword.orEmpty()
            }

            isProcessing.postValue(false)
        }
    }
    /**
     * Keys are positions in the folder's file list, and the result is all or nothing: with 3 files
     * of which 2 have OCR text, res has size 2, not 3, so an empty map is returned.
     */
    suspend fun getOcrTexts(): Map<Int, OcrText> {
        val res = mutableMapOf<Int, OcrText>()
        curDocument?:return res
        val folderId=curDocument!!.folder.id ?: return res
        val files=(documentsRepository.filesDao as SortedFilesDaoImpl).getFilesByFolderId(folderId)
        val fileList = files.map { it.name }
        fileList.joinToString { "," }

        // A file with a null id is skipped, so its folder also ends up with an empty result.
        files.forEachIndexed { index, file ->
            file.id?.let { fileId ->
                val ocrTexts =
                    ocrRepository.getOcrText(fileId)
                ocrTexts?.let { text ->
                    res[index] = text
                }
            }
        }
        if(files.size != res.size ) return mutableMapOf()

        res.toString()
        return res

    }

    fun isUserLoggedIn(): Boolean = authRepository.isPermaTokenAuth()


   /**
    * Runs a raw Room query for the search tool's code and maps the first matching row into a
    * PdfLimitRecord; with no row, search is disallowed.
    */
   suspend fun refreshUsageLimit() {
       withContext(Dispatchers.IO) {
           // Reads the search limit record straight from the limits table
           val code = PdfToolType.INSIDE_PDF_SEARCH.pdfToolCode
           val limitsDao = profileRepository.pdfLimitDao
           val query = RoomSQLiteQuery.acquire("select * from kaagazpdftoolslimit where code = ?", 1)
           query.bindString(1, code)
           limitsDao.database.assertNotSuspendingTransaction()
           val cursor = DBUtil.query(limitsDao.database, query, false, null)
           val record: PdfLimitRecord? = try {
               val codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code")
               val cycleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cycle")
               val maxLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxlimit")
               val usageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usage")
               val cycleStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cyclestart")
               val displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayname")
               val isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispremium")
               val categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category")
               val totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total")
               val descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description")
               val isPopularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispopular")
               val subcategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory")
               val subcategoryRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategoryrank")
               val rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank")
               val lastUsedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastuseddate")
               // Only the first row is used; nullable text columns become null and integer flags
               // become booleans by comparing with zero.
               if (cursor.moveToFirst()) {
                   PdfLimitRecord(
                       if (cursor.isNull(codeIndex)) null else cursor.getString(codeIndex),
                       cursor.getInt(cycleIndex),
                       cursor.getInt(maxLimitIndex),
                       cursor.getLong(usageIndex),
                       cursor.getLong(cycleStartIndex),
                       if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex),
                       cursor.getInt(isPremiumIndex) != 0,
                       if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex),
                       cursor.getInt(totalIndex),
                       if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex),
                       cursor.getInt(isPopularIndex) != 0,
                       if (cursor.isNull(subcategoryIndex)) null else cursor.getString(subcategoryIndex),
                       cursor.getInt(subcategoryRankIndex),
                       cursor.getInt(rankIndex),
                       cursor.getLong(lastUsedDateIndex)
                   )
               } else {
                   null
               }
           } finally {
               // Closing the cursor and releasing the query sit in finally, so they also run when
               // a column lookup throws.
               cursor.close()
               query.release()
           }
           if (record == null) {
               isSearchAllowed = false
               return@withContext
           }
           val usage = record.usage
           val maxLimit = record.maxLimit
           // A maxLimit of -1 marks an unlimited tool and skips this reset path; after
           // isResetLimit the record is stored again with a usage increment of 0.
           if (usage >= maxLimit && maxLimit > -1) {
               LimitUtils.isResetLimit(record)
               profileRepository.recordUsage(record, 0L)
           }
           // Search is allowed unless a limited tool has used up its limit: maxLimit 5 with usage
           // 5 gives false, with usage 4 gives true; maxLimit -1 gives true at any usage.
           isSearchAllowed = if (record.maxLimit <= record.usage && record.maxLimit != -1) {
               false
           } else {
               true
           }
       }
    }
     /**
      * Runs on the IO dispatcher and returns null when createFolder yields none; originalUris must
      * be at least as long as uris, since it is read at each index of uris.
      */
     suspend fun saveDocument(
        uris: List<String>,
        originalUris: List<String>,
        displayName: String? = null,
        folderId: Long = -666L,
        isTemporary: Boolean = false
    ): CachedFolder? {
        return withContext(Dispatchers.IO) {
            var tagName : String? = null
            val document = documentsRepository.createFolder(displayName, isTemporary)
            document?.let {
                uris.forEachIndexed { index, uri ->
                    documentsRepository.addFileToFolder(it, uri, originalUris[index], index, 0)
                }
                // Temporary documents skip tagging and OCR, so tagName stays null for them.
                if(!isTemporary) {
                    // folderId defaults to -666L when the caller gives none.
                    documentsRepository.updateFolderTag(document, folderId)
                    val tag=documentsRepository.getTagForFolder(folderId)
                    tagName=tag?.name
                    ocrHelper.runOcr(document.id)

                }
                // The modification date is set before updateFolder, so it is saved together with
                // the new pages.
                document.modiDate = Date()
                documentsRepository.updateFolder(it)
            }
            document?.let {
                CachedFolder(it, app, documentsRepository, tagName,viewModelScope, -1)
            }
        }
    }
    /**
     * Only the first call sets filePath; later calls leave it unchanged.
     */
    fun initialize(tempFile: String) {
        if (!initialized) {
            this.filePath = tempFile
        }
        initialized = true

    }
     fun startPdfImportAsync(
        password: String?,
        uri: String,
        fileName: String,
        activity: Activity,
        onPdfImported: suspend (ArrayList<String>) -> Unit
    ) {
        if (hasImportStarted) return
        hasImportStarted = true

        viewModelScope.launch(Dispatchers.IO) {
            // Any non-null password, even an empty one, makes the PDF be treated as encrypted.
            val isEncrypted = password != null

            val pdfPages: ArrayList<String> = PdfManager.getInstance().loadPdfPages(
                Uri.parse(uri), activity, isEncrypted, password, null
            )
            // The rendered pages are saved as a temporary document, so no tag or OCR is applied,
            // and curDocument is replaced before the callback runs on the IO dispatcher.
            curDocument = saveDocument(
                uris = pdfPages,
                originalUris = pdfPages,
                displayName = fileName,
                isTemporary = true
            )
            onPdfImported(pdfPages)
        }
    }

    /**
     * The busy flag is posted true before the save and false after it, from the IO dispatcher.
     */
    suspend fun updateDocument(document: CachedFolder) {
        withContext(Dispatchers.IO) {
            isProcessing.postValue(true)
            documentsRepository.updateFolder(document.folder)
            isProcessing.postValue(false)
        }
    }

     /**
      * Adds one to both usage and total, stores the record with an increment of 1, then applies
      * the same allow rule as refreshUsageLimit.
      */
     fun updateUsage() {
       viewModelScope.launch (Dispatchers.IO){
           // If no record exists for the code, the non-null assertion throws and the coroutine
           // ends with isSearchAllowed unchanged.
           val record = profileRepository.getLimitByCode(PdfToolType.INSIDE_PDF_SEARCH.pdfToolCode)!!
           record.usage = record.usage + 1
           record.total = record.total + 1
           profileRepository.recordUsage(record, 1)
           isSearchAllowed = if (record.maxLimit <= record.usage && record.maxLimit != -1) {
               false
           } else {
              true
           }
                  }
    }

}
