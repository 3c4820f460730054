package app.folder.tasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.mironor.ksearch.ocr.OcrHelper
import app.auth.TokenManager
import app.folders.dao.SharedLinkDaoApi
import db.WorkScheduler
import app.module.DocumentRepository
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SharedLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharedlink.SharedLinkRepository
import pdftools.PdfToolType
import app.di.PlanRepository
import app.dependency.SortField
import app.dependency.SortOrder
import folders.CloudFileChecker
import folders.DocumentsHolder
import folders.FolderImporter
import folders.FolderService
import folders.FolderUpdater
import folders.ViewModel as GetSharedLinkUseCase
import folders.ImageExporter
import folders.PdfExporter
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.events.LoadingEvent
import app.folder.cache.FolderRow
// usageLimitCheckCoroutine is in UsageLimitCheckCoroutine.kt.

/**
 * Holds folder and shared-link state for the folder screen. The share flags are plain vars, not
 * observable.
 */
class SharedLinkViewModel(
    @JvmField
    val documentsRepository: DocumentRepository,
    val analyticsUtils: AnalyticsTracker,
    @JvmField
    val sharedPrefs: PrefsStore,
    val profileRepository: PlanRepository,
    val fetchDocumentUseCase: FolderService,
    val saveDocumentUseCase: FolderUpdater,
    val preparePdfFromPagesUseCase: PdfExporter,
    val saveImagesToGalleryUseCase: ImageExporter,
    val mergeDocumentAndKeepUseCase: FolderImporter,
    getSharedLinkUseCase: GetSharedLinkUseCase,
    val deleteDocumentFromCloudUseCase: CloudFileChecker,
    val deleteFoldersUseCase: DocumentsHolder,
    val sharedLinksDao: SharedLinkDaoApi,
    val sharedLinkRepository: SharedLinkRepository,
    val ocrHelper: OcrHelper,
    val tempTokenManager: TokenManager,
    @JvmField
    val mironorWorkScheduler: WorkScheduler
) :
    ViewModel() {

    var folderContents: LiveData<List<CachedFolder>>? = null
    var sharedLinks: LiveData<List<SharedLink>>? = null

    @JvmField
    val loading = MutableLiveData(false)
    var oneTimeShared = false
    var multipleShared = false
    var isValidityOneTimeShared = false
    var isValidityMultipleShared = false
    var hasFetched = false
    @JvmField var sortField = SortField.DATE
    @JvmField var sortOrder = SortOrder.DESC
    /**
     * -1 until a link is set. launchRefresh skips the refresh only for -666.
     */
    var sharedLinkId: Long = -1
    var token = ""

    var folderId: Long = -1L
    /**
     * The document list reloads every time folderId is given a value.
     */
    var documents: LiveData<PagedList<CachedFolder>>? = null

    val sharedLinkLiveData = MutableLiveData<Boolean>()
    val selectedDocuments = MutableLiveData<List<CachedFolder>>()

    val refreshFlag = MutableLiveData(true)


    val pendingLinks = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val isSelectionMode = MutableLiveData(false)

    /** The selection mode under the name the long press (FolderLongClickListener) sets it by. */
    @JvmField
    val listModeState: MutableLiveData<Boolean> = isSelectionMode
    val isSearchActive = MutableLiveData(false)
    val sharedFilePath = MutableLiveData<String>()
    val isMerging = MutableLiveData(false)
    val showEmptyState = MutableLiveData(true)
    val preparedDocument = MutableLiveData<CachedFolder>()
    val isCheckingShareLimits = MutableLiveData(false)


    var documentNames = emptyArray<String>()

    // The folder screen (FolderActivity and its FolderObserver kinds): the open folder (a tag;
    // -666 is the "multiple files" pseudo folder), whether it was opened to pick a destination,
    // and the events the screen observes.
    var folderName = ""
    var isNavigationMode = false
    var foldersToBeMovedFrom = emptyArray<String>()
    var tagCount: LiveData<Int>? = null
    val movedResult = MutableLiveData<LoadingEvent>()
    val refreshEvent = MutableLiveData<LoadingEvent>()
    val isLoading = MutableLiveData(false)
    val openFolderEvent = MutableLiveData<List<FolderRow>>()
    val loadingState = MutableLiveData(false)
    val shareLinkResult = MutableLiveData<Pair<String, Boolean>>()
    val searchResults = searchQuery.switchMap { DocumentRepository.searchFoldersByText(documentsRepository, it, viewModelScope) }
    var isReadOnly = false
    // ShareLinkLimits' names for the one-time and multiple-time create allowances.
    var isValidityOneTimeCreate: Boolean
        get() = oneTimeShared
        set(value) {
            oneTimeShared = value
        }
    var isValidityMultipleCreate: Boolean
        get() = multipleShared
        set(value) {
            multipleShared = value
        }

    // CreateShareLinkCoroutine's names for the one-time and multiple-time create allowances.
    var isOneTimeAllowed: Boolean
        get() = oneTimeShared
        set(value) {
            oneTimeShared = value
        }
    var isMultipleAllowed: Boolean
        get() = multipleShared
        set(value) {
            multipleShared = value
        }

    // The folder tasks' names for the open folder's id, the selection mode and the busy flag.
    val currentFolderId get() = folderId
    /** The search within the open folder (ActionHandler kind 22) names the repository so. */
    val repository: DocumentRepository get() = documentsRepository
    val actionMode get() = isSelectionMode
    val isBusy get() = isLoading
    /** The folder a scan is saved into (FolderScanCompletion, SubFolderCreatedHandler): the open one. */
    val currentDocumentId get() = folderId
    /** The document just scanned or shared ([preparedDocument]). */
    val selectedFolderLiveData get() = preparedDocument
    /** The reload request after a change (FolderObserver kind 6 reloads on a true event). */
    val loadingEvent get() = itemCount
    val loadingEvents get() = itemCount

    /** The document [documentId] loaded afresh with [totalFileCount] of its pages (FolderService). */
    suspend fun fetchDocument(documentId: Long, totalFileCount: Int): CachedFolder? =
        fetchDocumentUseCase.fetchFolder(documentId, totalFileCount) as CachedFolder?

    /** The share-link allowance of [tool], as the folder tasks ask it of the view model. */
    suspend fun checkShareLimit(profileRepository: PlanRepository, tool: PdfToolType): Boolean =
        Companion.checkShareLimit(profileRepository, tool)

    /** Removes the document's copy from the cloud; true when the backend confirmed it. */
    suspend fun deleteFromCloud(document: CachedFolder): Boolean =
        deleteDocumentFromCloudUseCase.check(document)?.status == mironor.scanner.docs.core.data.entities.Result.Status.SUCCESS

    /**
     * Deletes the sub-folders of [rows] with everything filed under them: LoadSortedFoldersCoroutine
     * walks each sub-folder's tree, deleting its documents, then the tags.
     */
    suspend fun deleteTag(rows: ArrayList<FolderRow>) {
        withContext(
            Dispatchers.IO,
            folders.LoadSortedFoldersCoroutine(rows.map { it.tag }, deleteFoldersUseCase, sortField, sortOrder, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        )
    }

    /** Reloads the open folder's sub-folders and documents. */
    fun refresh() {
        loadItems()
        refreshEvent.value = LoadingEvent(true)
    }

    /** Creates [link] for the document being shared ([preparedDocument]); nothing without one. */
    suspend fun createShareLink(link: SharedLink) {
        preparedDocument.value?.let { createShareLinkCoroutine(this, link, it) }
    }

    /** Changes a shared link's validity (one-time or multiple-time), as ActionDispatcher asks it. */
    suspend fun shareLink(link: SharedLink, oneTime: Boolean) {
        withContext(Dispatchers.Main) { ChangeValidityCoroutine(this@SharedLinkViewModel, link, oneTime).run() }
    }

    /** The user's plan (whether ads show), for the scan-complete message; null when none is stored. */
    fun CheckScanCompleteCoroutine(): app.plan2.UserPlanRecord? = profileRepository.getPlan()

    /**
     * The "delete from this device" choice of the delete sheet (FolderActionListener, analytics
     * "delFolder"): the documents are deleted locally; a cloud copy stays.
     */
    suspend fun saveFolders(folders: List<CachedFolder>) {
        withContext(Dispatchers.IO) {
            folders.forEach { documentsRepository.deleteFolder(it.folder) }
        }
    }

    /** FolderObserver's name for [selectedDocuments]. */
    val selectedItems get() = selectedDocuments
    val renameEvent = MutableLiveData(false)
    val deleteEvent = MutableLiveData(false)
    val toastEvent = MutableLiveData<Boolean>()
    val isGridView = MutableLiveData(false)
    val itemCount = MutableLiveData<LoadingEvent>()

    /**
     * Loads what the open folder holds: its sub-folders as rows with their document counts
     * (openFolderEvent) and its documents as a paged list (documents, bound by the refresh
     * observer), both in the current sort order.
     */
    fun loadItems() {
        documents = DocumentRepository.getFoldersByTagSorted(documentsRepository, folderId, sortField, sortOrder, viewModelScope)
        viewModelScope.launch(Dispatchers.IO) {
            val rows = ArrayList<FolderRow>()
            documentsRepository.getTagsSorted(sortField, sortOrder, viewModelScope, folderId).forEach { tag ->
                rows.add(FolderRow(tag, documentsRepository.getTagFoldersForTag(tag.id).size))
            }
            openFolderEvent.postValue(rows)
        }
    }

    /**
     * A folder opened as a move destination cannot take the folder being moved: true when the
     * open folder is one of those the move starts from.
     */
    suspend fun isFolderBeingMoved(): Boolean = withContext(Dispatchers.IO) {
        foldersToBeMovedFrom.contains(folderName)
    }

    /**
     * CompressFolderCoroutine's copy of a document before compressing: its PDF pages saved as a new
     * document [name] in the folder [tagId] (FolderUpdater, as addFiles, with [pageCount] passed on).
     */
    suspend fun createCompressedFolder(sourcePaths: List<String>, originalPaths: List<String>, name: String?, tagId: Long, createIfMissing: Boolean, pageCount: Int): CachedFolder? =
        saveDocumentUseCase.updateFolder(sourcePaths, originalPaths, name, tagId, createIfMissing, pageCount, 0) as CachedFolder?

    /** Saves imported pages as a new document in the folder [tagId] (see FolderUpdater). */
    suspend fun addFiles(sourcePaths: List<String>, originalPaths: List<String>, name: String?, tagId: Long, createIfMissing: Boolean): CachedFolder? =
        saveDocumentUseCase.updateFolder(sourcePaths, originalPaths, name, tagId, createIfMissing, 1, 0) as CachedFolder?

    /**
     * The filter menu of the folder screen: loads the open folder's sub-folders (the tags its
     * documents can be filed under) afresh, in the current sort order, as the rows of the list.
     */
    suspend fun loadTagFilter() {
        val rows = withContext(Dispatchers.IO) {
            documentsRepository.getTagsSorted(sortField, sortOrder, viewModelScope, folderId).map { tag ->
                FolderRow(tag, documentsRepository.getTagFoldersForTag(tag.id).size)
            }
        }
        openFolderEvent.value = rows
    }

    /** Takes the open folder's name from its stored tag, which another screen may have renamed. */
    fun loadFolderDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            documentsRepository.tagsDao.findTagById(folderId)?.name?.let { folderName = it }
        }
    }

    /** Puts the document [documentId] into the open folder and refreshes the list. */
    suspend fun moveToFolder(documentId: Long) {
        withContext(Dispatchers.IO) {
            documentsRepository.getFolderById(documentId)?.let { documentsRepository.updateFolderTag(it, folderId) }
        }
        movedResult.value = LoadingEvent(true)
        loadItems()
        refreshEvent.value = LoadingEvent(true)
    }

    suspend fun updateDocument(document: CachedFolder) {
        withContext(Dispatchers.IO) {
            documentsRepository.updateFolder(document.folder)
        }
    }

    fun launchSharedLinkUpdate(sharedLink: SharedLink, currentDocument: CachedFolder) {
        // Runs on IO in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            mironorWorkScheduler.refreshSharedLink(sharedLink, currentDocument)
        }
    }

    suspend fun prepareShareLink(document: CachedFolder) {
        withContext(Dispatchers.IO) {
            // Writes back the document's current upload state on IO; the state itself is not
            // changed.
            document.updateUploadState(document.folder.uploadState)
        }
    }

    fun launchRefresh() {
        // Refreshes for any id except -666, including the default -1.
        if (sharedLinkId != -666L) {
            refreshIfNeeded()
        }
        // Folder sync is requested only while hasFetched is false. Nothing here sets it.
        if (!hasFetched) {
            viewModelScope.launch(Dispatchers.IO) {
                documentsRepository.syncFolders(true)
            }
        }
    }

    fun refreshIfNeeded() {
        viewModelScope.launch(Dispatchers.IO) {
            documentsRepository.refreshFolder(sharedLinkId)
        }
    }

    companion object{

        /**
         * Returns getPlan's answer for tool, read on IO. Callers store it in the share flags.
         */
        suspend fun checkShareLimit(profileRepository: PlanRepository, tool: PdfToolType): Boolean {
            return withContext(Dispatchers.IO) {
                usageLimitCheckCoroutine(profileRepository, tool)
            }
        }

        suspend fun mergeDocuments(
            viewModel: SharedLinkViewModel,
            documents: ArrayList<CachedFolder>,
            pages: ArrayList<String>,
            name: String,
            folderId: Long,
            keepOriginals: Boolean,
            position: Int
        ) = withContext(Dispatchers.IO) {
            // Runs the merge on IO and returns merge's result.
            viewModel.mergeDocumentAndKeepUseCase.saveFolder(documents)
        }

        @JvmStatic
        fun logDocumentNameChange(viewModel: SharedLinkViewModel, document: CachedFolder) {
            // Logs only when the display name differs from the stored name.
            if (document.folder.name != document.folder.displayName) {
                viewModel.analyticsUtils.trackEvent(
                    "select_content",
                    "givenDocumentName", document.folder.displayName
                )
            }
        }
    }

    /**
     * Prepares each document in turn, uploaded or not. The nested IO switch is already on IO.
     */
    internal suspend fun processDocumentList(selectedDocuments: List<CachedFolder>) {
        withContext(Dispatchers.IO) {
            selectedDocuments.forEach { document ->
                prepareShareLink(document)
            }
        }
    }

    internal suspend fun refreshShareLinkFlags(long: Long, int: Int): CachedFolder {
        // Set through value, so callers must be on the main thread. The flag stays true while the
        // document is fetched and the four limits are checked in order.
        isCheckingShareLimits.value = true
        val document = fetchDocumentUseCase.fetchFolder(long, int) as CachedFolder
        isValidityOneTimeShared = checkShareLimit(profileRepository, PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
        isValidityMultipleShared = checkShareLimit(profileRepository, PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
        oneTimeShared = checkShareLimit(profileRepository, PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
        multipleShared = checkShareLimit(profileRepository, PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
        isCheckingShareLimits.value = false
        return document
    }

}
