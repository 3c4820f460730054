package app.document.actions

import chat.data.ChatRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.auth.TokenManager
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.di.PlanRepository
import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import app.mironor.ksearch.ocr.OcrHelper
import app.module.DocumentRepository
import app.plan2.UserPlanRecord
import chat.ChatViewModel
import db.WorkScheduler
import folders.DocumentsAccess
import folders.FolderService
import folders.ImageExporter
import folders.PdfExporter
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pdftools.PdfToolType
import sharedlink.BackupRepository
import sharedlink.SharedLinkRepository
import java.util.Date

class DocumentViewModel(
    @JvmField
    val documentsRepository: DocumentRepository,
    @JvmField
    val app: MironorApp,
    @JvmField
    val analyticsUtils: AnalyticsTracker,
    @JvmField
    val sharedPrefs: PrefsStore,
    val backupRepository: BackupRepository,
    private val fetchDocumentUseCase: FolderService,
    val preparePdfFromPagesUseCase: PdfExporter,
    val saveImagesToGalleryUseCase: ImageExporter,
    private val fetchFolderUseCase: DocumentsAccess,
    @JvmField
    val profileRepository: PlanRepository,
    val sharedLinkRepository: SharedLinkRepository,
    @JvmField
    val ocrHelper: OcrHelper,
    private val mironorAiRepository: ChatRepository,
    private val mironorWorkScheduler : WorkScheduler,
    val tempTokenManager : TokenManager
) : ViewModel() {

    private val _isBusy = MutableLiveData(false)
    private val _isReady = MutableLiveData(false)

    private val _currentDocument = MutableLiveData<CachedFolder>()
    @JvmField val currentDocument: MutableLiveData<CachedFolder> = _currentDocument

    private val _isLoading = MutableLiveData(false)

    private val _isSaving = MutableLiveData(false)

    private val _linkResult = MutableLiveData<SharedLink>()

    private val _isExporting = MutableLiveData(false)

    private val _isPrinting = MutableLiveData(false)

    private val _canShare = MutableLiveData(true)

    // The flags under the names that the screen and its actions use (Java reads them as fields).
    @JvmField val isBusy = _isBusy
    @JvmField val isReady = _isReady
    @JvmField val isLoading = _isLoading
    @JvmField val isSaving = _isSaving
    @JvmField val isExporting = _isExporting
    @JvmField val isPrinting = _isPrinting
    @JvmField val canShare = _canShare
    @JvmField val linkResult = MutableLiveData<Pair<String, Boolean>>()
    val document: LiveData<CachedFolder> get() = _currentDocument
    @JvmField val workScheduler = mironorWorkScheduler
    @JvmField val aiRepository = mironorAiRepository
    val sharedPreferences get() = sharedPrefs
    @JvmField val sharingInProgress = MutableLiveData(false)
    // Selection mode: the flag that a page's long press toggles and the saves clear (isBusy).
    @JvmField val editMode = _isBusy
    // The screen's observed events under the names it observes them by: loading, the link result,
    // and the link update / delete / failure flags.
    @JvmField val loading = _isLoading
    @JvmField val uiEvent = linkResult
    @JvmField val pageEvent = _isExporting
    @JvmField val toolEvent = _isPrinting
    @JvmField val syncEvent = _canShare
    @JvmField val reorderMode = MutableLiveData(false)
    // Selection mode is editMode, split mode reorderMode, under the names their setters use.
    // (the flag that leaving selection mode clears: its own, since the editMode observer that clears it
    // would otherwise be dispatched again by its own write, without end)
    @JvmField val selectionMode = MutableLiveData(false)
    @JvmField val isSplitMode = reorderMode
    /** Set once the AI consent is given (the chat's consent callback, ActionHandler kind 21). */
    val completed = java.util.concurrent.atomic.AtomicBoolean(false)

    @JvmField
    var oneTimeExtendEnabled = false
    @JvmField
    var multipleTimeExtendEnabled = false
    @JvmField
    var oneTimeCreateEnabled = false
    @JvmField
    var multipleTimeCreateEnabled = false
    /**
     * Built on the first getSharedState call from the folder held at that moment; later document
     * changes do not rebuild it.
     */
    private val sharedState: Lazy<ChatViewModel> = lazy {
        ChatViewModel(sharedPrefs, mironorAiRepository, viewModelScope, _currentDocument as MutableLiveData<CachedFolder?>, { profileRepository.getPlan()?.aiConsent == true }, { profileRepository.updateAiConsent(it) }, analyticsUtils)
    }
    fun getSharedState(): ChatViewModel {
        return sharedState.value
    }

    // The assistant under the name the chat callbacks use.
    fun queryHandler(): ChatViewModel = getSharedState()

    // The assistant under the name the document screen's chat sheet uses (its loading state and chat list).
    fun getAssistantState(): ChatViewModel = getSharedState()

    // The user's plan as the assistant's options sheet reads it; null until the stored plan has been
    // read (off the main thread, below), and then no sheet is offered yet.
    class AiPlanInfo(@JvmField val hasActivePlan: Boolean)

    @Volatile
    var aiPlanInfo: AiPlanInfo? = null

    init {
        // A plan counts as running while its expiry is not negative (a lapsed plan has expiry < 0,
        // as the home screen's renewal nudge reads it).
        viewModelScope.launch(Dispatchers.IO) {
            aiPlanInfo = profileRepository.getPlan()?.let { AiPlanInfo(it.expiry >= 0L) }
        }
    }

    init {
        // The Edit_Sheet event is sent once per view model, 500 ms after creation, off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            analyticsUtils.trackEvent("select_item", "Edit_Sheet")
        }
    }


    companion object {
        // The scan completion's loads and exports of a document, under the names it calls.
        suspend fun loadFolderFromId(viewModel: DocumentViewModel, folderId: Long): CachedFolder? =
            viewModel.fetchDocument(folderId)

        suspend fun generateImagesFromPages(viewModel: DocumentViewModel, entries: ArrayList<*>, displayName: String): ArrayList<String> =
            viewModel.saveImagesToGalleryUseCase.exportImages(entries, displayName) as ArrayList<String>

        /** The document's PDF in Downloads, with its watermark, border, page numbers and password. */
        suspend fun generatePasswordProtectedPdf(
            viewModel: DocumentViewModel,
            entries: ArrayList<*>,
            watermark: String?,
            displayName: String,
            showBorder: Boolean,
            showPageNumbers: Boolean,
            folderPassword: String?
        ): String = viewModel.saveDocumentDetails(entries, watermark, app.config.getDownloadsPath(), displayName, showBorder, showPageNumbers, folderPassword)

        suspend fun createDocument(
            viewModel: DocumentViewModel,
            imageUris: MutableList<String>,
            cachePaths: MutableList<String>,
            docName: String? = null,
            id : Long = -666,
            saveInGallery: Boolean = false,
            sortOrder: Int = 0
        ) {
            withContext(Dispatchers.IO) {
                // The default id means a new document is created; any other id appends the pages
                // to an existing document.
                if(id == -666L){
                    viewModel.createDocument(imageUris, cachePaths, docName, id, saveInGallery, sortOrder)
                }else{
                    viewModel.saveDocument(
                        id,
                        ArrayList(imageUris),
                        cachePaths
                    )
                }
            }
        }
    }

    /**
     * cachePaths must hold at least as many entries as imageUris, matched by index, or the loop
     * throws IndexOutOfBoundsException. The held document is used first, and the document is
     * loaded by id only when that yields null.
     */
    suspend fun saveDocument(id: Long, imageUris: List<String>, cachePaths: List<String>) {
        // Fetch the existing document

        val existingDocument = _currentDocument.value
            ?:fetchSharedLinks(id, 10)

        // Reached when neither the held document nor the load by id gives one; nothing is saved.
        if (existingDocument == null) {
            // Document not found
            return
        }

        // Add the new pages to the existing document
        var order = existingDocument.fileCount

        // New pages continue after the existing ones: with fileCount 3, two images get orders 3
        // and 4.
        for((index, uri) in imageUris.withIndex()){
            val cachePath = cachePaths[index]
            documentsRepository.addFileToFolder(existingDocument.folder,uri,cachePath,order,0)
            order++
        }

        // Update the folder's modification date and upload state
        existingDocument.folder.modiDate = Date()
        // Only an uploaded folder is queued again after its pages change; other upload states are
        // kept.
        if(existingDocument.folder.uploadState == SortedFolders.UploadState.UPLOADED){
            existingDocument.folder.uploadState = (SortedFolders.UploadState.ENQUEUED)
        }
        documentsRepository.updateFolder(
            existingDocument.folder
        )
        // A folder without an id stops here, so the refresh, OCR and backup are skipped.
        val folderId = existingDocument.folder.id?.toLong()?:return
        fetchSharedLinks(folderId, 10)
        ocrHelper.runOcr(folderId)
        val preferences = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
        // Backup is scheduled only when the cloudAutoBackup preference is set; it defaults to off.
        val isBackupEnabled : Boolean = preferences.getBoolean("cloudAutoBackup",false)
        if(isBackupEnabled){
            mironorWorkScheduler.scheduleBackup(folderId)
        }
    }

    /**
     * True only if the user's plan lists this tool with an events count above zero. An empty or
     * missing feature list, zero events, or any exception gives false.
     */
    suspend fun checkLinkOption(toolType: PdfToolType): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // The plan's feature is the tool's limit record; its events are the uses left (a
                // maxLimit of -1 is unlimited).
                val limit = profileRepository.getLimitByCode(toolType.pdfToolCode)
                val hasOption = limit != null
                if (hasOption) {
                    limit!!.let { events ->
                        events.maxLimit == -1 || events.maxLimit - events.usage > 0
                    }
                } else false
            } catch (e: Exception) {
                false // Default to false in case of an error
            }
        }
    }

    fun revokeSharedLink(sharedLink: SharedLink) {
        viewModelScope.launch(Dispatchers.IO) {
            sharedLinkRepository.deleteLink(sharedLink.link!!)
            // Reloads the links after the revoke.
            fetchSharedLinks(sharedLink.folderId, 10)
        }
    }

    fun extendSharedLink(sharedLink: SharedLink) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { DeleteSharedLinkContinuation(this@DocumentViewModel, sharedLink).run() }
            fetchSharedLinks(sharedLink.folderId, 10)
        }
    }

    @JvmField var isFetching = false
    /**
     * Loads the folder and attaches its PRO_LINK as sharedLink and its QUICK_LINK as
     * lastSharedLink. A null folder is returned without reaching _currentDocument. The loading
     * flag is cleared before the four plan checks, and each check fetches the user again.
     */
    suspend fun fetchSharedLinks(folderId: Long, depth: Int): CachedFolder? {
        _isLoading.postValue(true)
        var folder = fetchDocumentUseCase.fetchFolder(folderId, depth) as CachedFolder?
        folder?.sharedLink =
            documentsRepository.getSharedLink(folderId, SharedLink.LinkType.PRO_LINK)
        folder?.lastSharedLink =
            documentsRepository.getSharedLink(folderId, SharedLink.LinkType.QUICK_LINK)
        folder?.let { _currentDocument.postValue(it) }
        _isLoading.postValue(false)
        oneTimeExtendEnabled = checkLinkOption(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
        multipleTimeExtendEnabled = checkLinkOption(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
        oneTimeCreateEnabled = checkLinkOption(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
        multipleTimeCreateEnabled = checkLinkOption(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
        return folder
    }
    /**
     * Returns null with no lookup when no document or folder id is held; the loading flag is still
     * set and cleared.
     */
    suspend fun fetchFolder(): FolderRow? {
        _isLoading.postValue(true)
        val folderId = _currentDocument.value?.folder?.id?.toLong()
        var folder: FolderRow? = null
        folderId?.let {
            folder = withContext(Dispatchers.IO) { fetchFolderUseCase.fetchFolder(it) }
        }
        _isLoading.postValue(false)
        return folder
    }
    suspend fun fetchDocument(id: Long): CachedFolder? {
        _isLoading.postValue(true)
        val document = fetchDocumentUseCase.fetchFolder(id, 10) as CachedFolder?
        _isLoading.postValue(false)
        return document
    }
    suspend fun saveDocumentDetails(
        cachePaths: ArrayList<*>,
        watermark: String?,
        cacheDir: String,
        docName: String?,
        pageBorder: Boolean,
        pageNumber: Boolean,
        folderPassword: String?
    ): String {
        return withContext(Dispatchers.IO) {
            val pdfPath = preparePdfFromPagesUseCase.execute(
                cachePaths,
                docName,
                folderPassword,
                cacheDir,
                pageBorder,
                pageNumber,
                watermark
            )
            pdfPath as String
        }
    }

    fun updateSharedLink(sharedLink: SharedLink,isDeepShare: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
                // A failed update is reported to Firebase and swallowed; the links are then not
                // reloaded.
                try {
                    updateShareLinkValidity(sharedLink,isDeepShare)
                    fetchSharedLinks(sharedLink.folderId, 10)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .log("Error in DocumentViewModel - updateSharedLink -> error -> ${e.message}")
                }
            }
    }

    var selectedLink: UserPlanRecord? = null
    @JvmField
    var isProcessing = false

    suspend fun updateDocument(document: CachedFolder){
        withContext(Dispatchers.IO){
            documentsRepository.updateFolder(document.folder)
        }
    }

    var isSharing = false

    // The screen's names for building the document's PDF and adding pages to a document.
    suspend fun createPdf(
        cachePaths: ArrayList<*>,
        watermark: String?,
        cacheDir: String,
        docName: String,
        pageBorder: Boolean,
        pageNumber: Boolean,
        folderPassword: String?
    ): String = saveDocumentDetails(cachePaths, watermark, cacheDir, docName, pageBorder, pageNumber, folderPassword)

    suspend fun addPages(id: Long, imageUris: List<String>, cachePaths: List<String>) = saveDocument(id, imageUris, cachePaths)

    /** Creates the shared link (CreateSharedLinkCoroutine) in the view model's scope. */
    fun createSharedLink(sharedLink: SharedLink) {
        viewModelScope.launch { CreateSharedLinkCoroutine(this@DocumentViewModel, sharedLink).run() }
    }

    /**
     * Makes a new document of the page images (imageUris with their cached copies, matched by
     * index) as the scan, merge and compress actions call it, and returns it loaded; null when no
     * folder can be made. The pages keep the list's order; OCR is started for the new document.
     * An id other than -666 adds the pages to that document instead (saveDocument).
     */
    /**
     * Removes an uploaded folder's cloud copy (the merge does this before deleting the folder),
     * with the cloud-delete use case built from this view model's own token manager and
     * repositories.
     */
    suspend fun deleteUploadedFolder(folder: CachedFolder) {
        folders.CloudFileChecker(tempTokenManager, backupRepository, documentsRepository).check(folder)
    }

    suspend fun createDocument(
        imageUris: List<*>,
        cachePaths: List<*>,
        docName: String? = null,
        id: Long = -666,
        saveInGallery: Boolean = false,
        documentNumber: Int = 0,
        merge: Boolean = false
    ): CachedFolder? = withContext(Dispatchers.IO) {
        if (id != -666L) {
            saveDocument(id, imageUris.map { it as String }, cachePaths.map { it as String })
            return@withContext fetchDocument(id)
        }
        val folder = documentsRepository.createFolder(docName, false) ?: return@withContext null
        for ((index, uri) in imageUris.withIndex()) {
            documentsRepository.addFileToFolder(folder, uri as String, cachePaths[index] as String, index, 0)
        }
        val folderId = folder.id?.toLong() ?: return@withContext null
        ocrHelper.runOcr(folderId)
        fetchDocument(folderId)
    }
}
