/*
 * Backs the PDF tools screens. It reads tool limits and the plan from the plan repository, files
 * page images as documents, exports PDFs, and reads and writes saved signatures. Most repository
 * work is moved onto the IO dispatcher with withContext, so callers may suspend from the main
 * thread. fetchDocument and generatePdf run on the caller's dispatcher instead. The tool list
 * comes from loadFeatures, which keeps only the codes isPdfTool accepts and converts each record
 * to a PdfTool.
 */
package app.pdftools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.TokenManager
import sharedlink.BackupRepository
import app.folder.cache.CachedFolder
import app.module.DocumentRepository
import app.mironor.ksearch.ocr.OcrHelper
import pdftools.PdfTool
import pdftools.PdfToolType
import folders.FolderService
import folders.PdfExporter
import folders.FolderUpdater
import folders.ImageExporter
import app.di.PlanRepository
import app.plan2.PdfLimitRecord
import pdftools.ToolCategory
import app.docs.callbacks.PdfManager
import app.folder.cache.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfToolsViewModel(
    val documentsRepository: DocumentRepository,
    val tempTokenManager: TokenManager,
    val backupRepository: BackupRepository,
    @JvmField
    val profileRepository: PlanRepository,
    val fetchDocumentUseCase: FolderService,
    val saveDocumentUseCase: FolderUpdater,
    val preparePdfFromPagesUseCase: PdfExporter,
    val saveImagesToGalleryUseCase: ImageExporter,
    val ocrHelper: OcrHelper
) : ViewModel() {

    /**
     * Looked up once, when the view model is built, for the overall PDF tools limit code; its type
     * is whatever observeLimitByCode returns.
     */
    val overallLimit = profileRepository.observeLimitByCode(
        PdfToolType.PDF_TOOLS_OVERALL_LIMIT.pdfToolCode
    )

    /**
     * Set true then false around fetchDocument. postValue lets this be set from any thread, with
     * observers told on the main thread afterwards.
     */
    @JvmField
    val loadingState = MutableLiveData(false)

    /** The tools search's text (SearchQueryListener 2); PdfToolsObserver 1 lists the tools that match it. */
    @JvmField
    val documentState = MutableLiveData<String?>()

    @JvmField
    var pendingItems: List<Any> = ArrayList<Any>()

    /**
     * Lists the tool codes the tools list shows. Any other code returns false, including the
     * overall limit code, so loadFeatures drops those records.
     */
    fun isPdfTool(toolCode: String): Boolean {
        return when (toolCode) {
            PdfToolType.MERGE.pdfToolCode,
            PdfToolType.SPLIT.pdfToolCode,
            PdfToolType.COMPRESS.pdfToolCode,
            PdfToolType.PDF_TO_IMAGE.pdfToolCode,
            PdfToolType.REMOVE_PASSWORD.pdfToolCode,
            PdfToolType.REARRANGE_PDF.pdfToolCode,
            PdfToolType.VIEW_PDF.pdfToolCode,
            PdfToolType.ADD_PASSWORD.pdfToolCode,
            PdfToolType.DIGITAL_SIGNATURE.pdfToolCode,
            PdfToolType.JPG_TO_PDF.pdfToolCode,
            PdfToolType.IMAGE_TEXT.pdfToolCode,
            PdfToolType.COMPRESS_IMAGES.pdfToolCode,
            PdfToolType.ENHANCE_IMAGES.pdfToolCode,
            PdfToolType.ID_SCAN.pdfToolCode,
            PdfToolType.PDF_EDIT.pdfToolCode,
            PdfToolType.PEN_TOOL.pdfToolCode,
            PdfToolType.HIGHLIGHT_TOOL.pdfToolCode,
            PdfToolType.ADD_IMAGE_PDF.pdfToolCode,
            PdfToolType.ERASE_TEXT.pdfToolCode,
            PdfToolType.ADD_TEXT.pdfToolCode,
            PdfToolType.ENHANCE_PDF.pdfToolCode,
            PdfToolType.COPY_OCR_OVERALL.pdfToolCode,
            PdfToolType.CROP_IMAGES.pdfToolCode,
                -> true

            else -> false
        }
    }

    /**
     * Copies the record into a PdfTool in constructor order, with usage converted through toInt.
     */
    fun PdfLimitRecord.toFeatureModel(): PdfTool {
        return PdfTool(
            code,
            maxLimit,
            usage.toInt(),
            isPremium,
            displayName,
            isPopular,
            description,
            rank,
        )
    }

    /**
     * Files the pages through FolderUpdater on IO. pageCount defaults to the number of image
     * paths, so two paths give 2. A null result passes through, but a non-null result that is not
     * a CachedFolder throws ClassCastException at the cast.
     */
    suspend fun scanDocuments(
        imagePaths: List<*>,
        selectedIds: List<*>,
        raw: String?,
        id: Long,
        items: Boolean = false,
        pageCount: Int = imagePaths.size,
        idType: Int = 0,
    ): CachedFolder? = withContext(Dispatchers.IO) {
        saveDocumentUseCase.updateFolder(imagePaths, selectedIds, raw, id, items, pageCount, idType) as CachedFolder?
    }

    /**
     * Files the page images as a new document under the folder (tag) given: PdfConverterService's
     * save of each imported PDF, as scanDocuments files a tool's pages.
     */
    suspend fun saveDocument(imagePaths: List<String>, originalPaths: List<String>, name: String, folderId: Long): CachedFolder? =
        scanDocuments(imagePaths, originalPaths, name, folderId)

    /**
     * Reads the limits in the PDF tools category, keeps the listed codes and converts each one,
     * keeping the repository's order.
     */
    suspend fun loadFeatures() = withContext(Dispatchers.IO) {
        profileRepository.getLimitsByCategory(ToolCategory.PDF_TOOLS.category).filter { isPdfTool(it.code) }.map { it.toFeatureModel() }
    }

    /**
     * The !! makes a missing plan throw NullPointerException inside the coroutine, so the caller
     * has to handle it.
     */
    suspend fun loadSubscription() = withContext(Dispatchers.IO) {
        profileRepository.getPlan()!!
    }

    /**
     * Builds one PDF per folder with PdfManager, all with the same name and password, and returns
     * the results in folder order. Entries with a null path are left out. An entry that is not a
     * FileEntry makes the cast throw.
     */
    suspend fun saveDocument(
        paths: ArrayList<CachedFolder>,
        folderName: String,
        password: String,
        withBorders: Boolean,
        asImagesOnly: Boolean
    ) = withContext(Dispatchers.IO) {
        paths.map { folder -> PdfManager.getInstance().createPdfFromImages(ArrayList(folder.entries.mapNotNull { (it as FileEntry).path }), folderName, password, folder.label, preparePdfFromPagesUseCase.app, withBorders, asImagesOnly, null) }
    }

    /**
     * One PDF of the pages (PdfExporter, the PDF writer's order: pages, watermark, output folder,
     * name, page border, page numbers, password); returns its path. The PDF viewer tool opens it.
     */
    suspend fun generatePdf(
        pages: ArrayList<*>,
        watermark: String?,
        outputDir: String,
        name: String,
        withBorder: Boolean,
        withNumbers: Boolean,
        password: String?
    ): String = preparePdfFromPagesUseCase.exportPdf(ArrayList<Any?>(pages), watermark, outputDir, name, withBorder, withNumbers, password) as String

    /**
     * Passes -1 as the second argument to fetchFolder. loadingState is posted true before the read
     * and false after it returns.
     */
    suspend fun fetchDocument(id: Long): CachedFolder? {
        loadingState.postValue(true)
        val document: CachedFolder? = fetchDocumentUseCase.fetchFolder(id, -1) as CachedFolder?
        loadingState.postValue(false)
        return document
    }

    /** The documents repository, under the name the signature screens use. */
    val repository: DocumentRepository
        get() = documentsRepository

    /** Every saved signature, newest first (LoadSignaturesLambda's query), read on IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSignatureFiles(): List<mironor.scanner.docs.core.data.entities.SignatureFile?> =
        withContext(Dispatchers.IO) {
            (LoadSignaturesLambda(this@PdfToolsViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                .invoke(this) as List<mironor.scanner.docs.core.data.entities.SignatureFile?>
        }

    /** The saved signatures (the editor's recent list), newest first. */
    suspend fun getRecentSignatures(): List<mironor.scanner.docs.core.data.entities.SignatureFile> =
        getSignatureFiles().filterNotNull()

    /** Saves a new signature row (InsertSignatureLambda) on IO; returns its id. */
    suspend fun insert(signatureFile: mironor.scanner.docs.core.data.entities.SignatureFile): Any? =
        withContext(Dispatchers.IO) {
            (InsertSignatureLambda(this@PdfToolsViewModel, signatureFile, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                .invoke(this)
        }

    /** Deletes the signature row with this id on IO (the DAO deletes by id). */
    suspend fun deleteSignatureById(id: Long) {
        withContext(Dispatchers.IO) {
            // A new SignatureFile with only its id set is passed to the DAO; its other fields keep
            // their defaults.
            repository.signatureDao.delete(mironor.scanner.docs.core.data.entities.SignatureFile().apply { this.id = id })
        }
    }
}
