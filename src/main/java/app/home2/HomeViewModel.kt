package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TokenManager
import app.config.AnalyticsTracker
import app.config.PreferenceLiveData
import app.config.PrefsStore
import app.dependency.SortField
import app.dependency.SortOrder
import app.di.PlanRepository
import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import app.folders.dao.FolderDaoImpl
import app.folders.dao.SortedFoldersQueryFactory
import app.module.FolderSortFactory
import androidx.room.RoomSQLiteQuery
import mironor.scanner.docs.core.data.entities.SortedFolders
import app.folders.dao.SharedLinkDaoApi
import app.mironor.ksearch.ocr.OcrHelper
import app.events.LoadingEvent
import app.plan2.UserPlanRecord
import mironor.scanner.docs.auth.data.entities.Banner
import mironor.scanner.docs.auth.data.entities.BannerItem
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse
import app.module.DocumentRepository
import app.remote.repository.SettingsRepository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import folders.CloudFileChecker
import folders.DocumentsHolder
import folders.FolderImporter
import folders.FolderService
import folders.FolderUpdater
import folders.ImageExporter
import folders.PdfExporter
import folders.ViewModel as SharedLinkFetcher
import mironor.scanner.docs.cloud.service.CloudUtils
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mapToMediator
import pdftools.PdfToolType
import androidx.preference.PreferenceManager
import sharedlink.SharedLinkRepository

class HomeViewModel(
    @JvmField
    val documentsRepository: DocumentRepository,
    app: MironorApp,
    @JvmField
    val analyticsUtils: AnalyticsTracker,
    @JvmField
    val sharedPrefs: PrefsStore,
    val cloudUtils: CloudUtils,
    val settingsRepository: SettingsRepository,
    @JvmField
    val profileRepository: PlanRepository,
    val fetchDocumentUseCase: FolderService,
    val saveDocumentUseCase: FolderUpdater,
    val preparePdfFromPagesUseCase: PdfExporter,
    val saveImagesToGalleryUseCase: ImageExporter,
    val mergeDocumentAndKeepUseCase: FolderImporter,
    getSharedLinkUseCase: SharedLinkFetcher,
    val deleteDocumentFromCloudUseCase: CloudFileChecker,
    val deleteFoldersUseCase: DocumentsHolder,
    val sharedLinksDao: SharedLinkDaoApi,
    val sharedLinkRepository: SharedLinkRepository,
    @JvmField
    val ocrHelper: OcrHelper,
    val tempTokenManager: TokenManager
) : ViewModel() {

    lateinit var documents: LiveData<List<CachedFolder>>

    var selectedIndex: Int = 0

    var oneTimeExtendAllowed: Boolean = false
    var multipleTimeExtendAllowed: Boolean = false
    var oneTimeCreateAllowed: Boolean = false
    var multipleTimeCreateAllowed: Boolean = false

    val sortedLiveFolders = MutableLiveData<List<CachedFolder>>()
    val sharedLinkData = MutableLiveData<String>()

    val shareErrorMessage = MutableLiveData<Int>()
    val shareLinkResult = MutableLiveData<SharedLink>()
    val totalDocumentCount = MutableLiveData<Int>()
    val sharePermissionState = MutableLiveData<Boolean>()
    val shareExpiryState = MutableLiveData<CachedFolder>()
    val shareLoadingState = MutableLiveData<Boolean>(true)
    @JvmField
    val shareCreatedState = MutableLiveData<LoadingEvent>()

    /**
     * Read by refreshData. A change takes effect only on the next refreshData call.
     */
    @JvmField
    var sortBy: SortField = SortField.DATE

    @JvmField
    var sortOrder: SortOrder = SortOrder.DESC

    val selectedDocument = MutableLiveData<CachedFolder?>()
    /** The folder view's reload event (FolderViewFragment reloads on a true event; the sort menu posts it). */
    @JvmField
    val documentName = MutableLiveData<LoadingEvent>()
    @JvmField
    val isSharing = MutableLiveData<Boolean>(false)
    val currentDocumentState = MutableLiveData<CachedFolder?>()
    val shareStatusState = MutableLiveData<Array<HomeCarouselCards>?>()
    val shareCountState = MutableLiveData<Boolean?>()
    val shareUrlState = MutableLiveData<String?>()
    val isProcessing = MutableLiveData<Boolean>(false)
    private val pendingShareState = MutableLiveData<Boolean?>()
    val shareDialogVisible = MutableLiveData<Boolean?>()
    @JvmField
    val profileState = profileRepository.observePlan()
    val documentsState = documentsRepository.observeFolderCount()
    val profileSheetState = MutableLiveData<Banner>()
    val profileSubCategoryState = MutableLiveData<List<BannerItem>>()
    val isLoadingShare = MutableLiveData<Boolean?>(false)
    val folderState = MutableLiveData<Boolean?>()
    val isSharedLinkEnabled = MutableLiveData<Boolean?>(false)
    val errorState = MutableLiveData<Pair<String, Boolean>>()
    val isDeleting = MutableLiveData<Boolean?>(false)
    val isMerging = MutableLiveData<Boolean?>(false)
    val isTokenValid = MutableLiveData<Boolean>(true)
    /** Whether the home screen's search is open; read with !! by the options menu, so it starts false. */
    val isSearchedOn = MutableLiveData<Boolean>(false)
    /** The layout toggle of the search results: false after "grid to list", true after "list to grid". */
    val searchViewModelData = MutableLiveData<Boolean>()
    /** Switched on when the "permaTokenAuth" key is found on resume. */
    val isLoggedIn = MutableLiveData<Boolean>()
    /** The state of the running document operation, shown as a card on the home screen. */
    val operationState = MutableLiveData<OperationState>()
    /** Cleared three seconds after an import (DelayedImportTask, HomeFlagResetCoroutine). */
    @JvmField
    val homeFlag = MutableLiveData<Boolean>()
    /** Whether the file list shows its empty state; cleared once the adapter is refreshed (NotifyAdapterCoroutine). */
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    /** The documents selected in the file list; the empty-list screen's scan button clears them (ZeroDocumentClickListener). */
    @JvmField
    val selectedDocuments = MutableLiveData<ArrayList<*>>()
    /** The PDF export in the writer's argument order (GenerateFileName). */
    val generatePreparePdfFromPagesUseCase = PreparePdfFromPagesUseCase(preparePdfFromPagesUseCase)
    /** True while the cloud items are synced into the folder list (syncCloudItemsSuspend, checkCloudStorageSuspend). */
    @JvmField
    val isSyncing = MutableLiveData<Boolean>(false)
    /** Raised after a scan is saved, when the rating prompt is due (RatingPromptCheck). */
    val shouldAskForRating = MutableLiveData<LoadingEvent>()
    /** Raised after a scan is saved, when the sign-up prompt is due (RatingPromptCheck). */
    val shouldAskForSignUp = MutableLiveData<LoadingEvent>()
    /** Posted once a scan is saved (RatingPromptCheck). */
    val errorMessage = MutableLiveData<LoadingEvent>()
    /** The scanned document just saved, for the share dialog (ScanCompleteTask). */
    val shareDialogDocument = MutableLiveData<CachedFolder>()
    /** The sorted folders as a paged list, as LoadingCoroutine reloads them. */
    @JvmField
    var shareDialogState: LiveData<androidx.paging.PagedList<CachedFolder>>? = null
    /** Posted when LoadingCoroutine's reload is done (its flag says whether to show the result). */
    @JvmField
    val loadEvent = MutableLiveData<LoadingEvent>()
    /**
     * Backed by the default preferences, with false as the default value.
     */
    val sharedPreferencesStore =
        PreferenceLiveData(PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application), false)
    @JvmField
    val isOcrRunning = MutableLiveData(false)
    val ocrResultState = MutableLiveData<String?>()

    /** The signed-in user's plan (the stored plan record), as the home screen and its cards read it. */
    val userPlan: LiveData<UserPlanRecord?> = profileState
    /** Shows the home screen's loading overlay while true (HomeObserver 5). */
    val storageUsage = MutableLiveData<Boolean>()
    /** The profile-type options; each arrival is matched against profileType (HomeObserver 6). */
    val syncStatus = MutableLiveData<ProfileTypeOptionsResponse?>()
    /** The same options under the name the profile data load (loadHomeData's suspend form) sets. */
    val userProfileState: MutableLiveData<ProfileTypeOptionsResponse?> get() = syncStatus
    /** The profile categories that load brings along with the options. */
    val profileCategoriesState = MutableLiveData<List<mironor.scanner.docs.auth.data.entities.ProfileTypeSubCategories>>()
    /** One-shot "import from WhatsApp" requests (HomeObserver 8). */
    val documentList = MutableLiveData<LoadingEvent>()
    /** One-shot requests for the rating dialog (HomeObserver 10). */
    val folderList = MutableLiveData<LoadingEvent>()
    /** One-shot requests for sign-in with the premium heading (HomeObserver 11). */
    val selectedFiles = MutableLiveData<LoadingEvent>()
    /** The home banner (HomeObserver 0), as the banner load (loadHomeBannerSuspend) sets it. */
    val notificationCards: MutableLiveData<Banner> get() = profileSheetState
    /** The AI features offered on the home screen; set anew when a notification link turns one on. */
    val aiFeatures = MutableLiveData<List<Any>>()
    /** The list that the sort menu applies to: 0 the files, any other value the folders. */
    var sortType: Int = 0

    /** Whether the scan card was dismissed; the scan FAB shows only when it was not. */
    val scanCardDismissed = MutableLiveData<Boolean>(false)
    val scanCardTitle = MutableLiveData<String?>()
    val scanCardSubtitle = MutableLiveData<String?>()
    val scanCardImage = MutableLiveData<Int?>()
    val scanCardButtonText = MutableLiveData<String?>()
    val scanCardProgress = MutableLiveData<Int?>()
    val scanCardVisible = MutableLiveData<Boolean>()

    /** The number of documents (non-temporary folders); call it off the main thread. */
    fun countDocuments(): Long = documentsRepository.countFolders()

    /** The image URIs of an "IMPORT" intent, for the image import to take up. */
    val importedImageUris = MutableLiveData<ArrayList<String>?>()
    /** True while a long home-screen task (an import) runs. */
    @JvmField
    val isLoading = MutableLiveData<Boolean>(false)
    /** The same flag, under the names the export and indexing steps use. */
    val loadingState: MutableLiveData<Boolean> get() = isLoading
    @JvmField
    val loading: MutableLiveData<Boolean> = isLoading
    /** The document search results the file view lists while a search text is set (FileViewCallback 14/13). */
    val shareLinkMediator = MutableLiveData<List<CachedFolder>>()

    /** The shared preferences under the name the pseudo-id step (HomeLambda 0) writes them by. */
    val preferences: PrefsStore
        get() = sharedPrefs
    /** The document search by text, under the name the search step (HomeLambda 1) calls. */
    val searchRepository: DocumentSearch by lazy { DocumentSearch(documentsRepository) }

    /** The profile categories (loadHomeData's), which the profile-type sheet waits for once the options arrive (HomeCallback 6). */
    val profileType get() = profileCategoriesState

    /** A one-shot event once documents were merged into one. */
    val loadingEventState = MutableLiveData<LoadingEvent>()
    /** The events that FileViewFragment follows: the list's state and its selection. */
    val documentsChanged = MutableLiveData<Boolean>()
    val selectionMode = MutableLiveData<Boolean>()
    val clearSelection = MutableLiveData<Boolean>()
    val snackbarMessage = MutableLiveData<String>()
    val reloadSelection = MutableLiveData<Boolean>()
    /** The id of a document to open (after a cloud sync). */
    val openDocumentEvent = MutableLiveData<Long>()
    /** A document whose upload button was tapped. */
    val uploadEvent = MutableLiveData<CachedFolder>()
    /** The document row last long-pressed, and the one whose selection overlay was tapped. */
    val longClickState = MutableLiveData<CachedFolder>()
    val clickState = MutableLiveData<CachedFolder>()
    val listChanged = MutableLiveData<Boolean>()

    fun isDocumentsInitialized(): Boolean = ::documents.isInitialized

    /**
     * The file list is the sorted folder list (sortedFolderItems); with refresh, it is reloaded
     * from the repository.
     */
    fun loadDocuments(refresh: Boolean) {
        if (!isDocumentsInitialized()) {
            documents = sortedFolderItems
        }
        if (refresh) {
            refreshData()
        }
    }

    /** Reloads the file list, with the current sort. */
    fun refreshDocuments() {
        refreshData()
    }

    /** The top-level folders (tags) with their document counts, as the folder view lists them; set by refreshData. */
    @JvmField
    val shareLinkUrl = MutableLiveData<List<FolderRow>>()

    /**
     * The non-temporary documents in the given order, all at once: the queries (and row mappers)
     * of DocumentRepository.getFoldersSorted, without its paging. Call it off the main thread.
     */
    private fun getFoldersBySortType(sortBy: SortField, sortOrder: SortOrder): List<CachedFolder> {
        val byDate = sortBy == SortField.DATE
        val desc = sortOrder == SortOrder.DESC
        val order = (if (byDate) "foldercreatedate" else "folderdisplayname COLLATE NOCASE") + (if (desc) " desc" else " asc")
        val mode = if (byDate) (if (desc) 6 else 7) else (if (desc) 0 else 8)
        val query = RoomSQLiteQuery.acquire("select * from sortedfolders where folderistemporary = 0 order by $order", 0)
        val rows = SortedFoldersQueryFactory(documentsRepository.foldersDao as FolderDaoImpl, query, mode).buildQuery().loadRange(0, Int.MAX_VALUE)
        return rows.map { FolderSortFactory(documentsRepository, viewModelScope, 0).invoke(it as SortedFolders) }
    }

    /** Renames the top-level folder (tag) called oldName; call it off the main thread. */
    fun setDocumentTagsAction(oldName: String?, newName: String) {
        documentsRepository.getTagByName(oldName ?: return, true)?.let { documentsRepository.renameTag(it, newName) }
    }

    /**
     * Renames the row's own folder (tag), as SetDocumentTagsAction does: the row shows the new
     * name once its item is redrawn. Call it off the main thread.
     */
    fun setDocumentTagsAction(row: FolderRow, newName: String) {
        documentsRepository.renameTag(row.tag, newName)
    }

    /** Deletes the given top-level folders (tags); call it off the main thread. */
    fun syncCloudItems(folders: List<FolderRow>) {
        val dao = documentsRepository.tagsDao
        dao.database.runInTransaction { folders.forEach { dao.deleteAdapter.handle(it.tag) } }
    }

    /** Adds a top-level folder (tag) of the given name; call it off the main thread. */
    fun addTag(name: String): Long = documentsRepository.createTag(null, null, name)

    /** Saves a document row (its upload state); call it off the main thread. */
    fun updateCachedFolder(cachedFolder: CachedFolder) {
        documentsRepository.updateFolder(cachedFolder.folder)
    }

    val sortedFolderItems: MediatorLiveData<List<CachedFolder>>

    fun trackDocumentNameChange(currentDocument: CachedFolder) {
        // Only a display name that differs from the stored name is tracked.
        if (currentDocument.folder.name != currentDocument.folder.displayName) {
            val givenDocumentName: String? = currentDocument.folder.displayName
            analyticsUtils.trackEvent(
                "select_content",
                "givenDocumentName",
                null, givenDocumentName
            )
        }
    }

    /**
     * Runs on IO, so callers may stay on the main thread.
     */
    /** The share-link extension's name (ShareLinkValidityUpdate) for [fetchShareStatus]. */
    suspend fun getToolState(toolType: PdfToolType): Boolean = fetchShareStatus(toolType)

    /** Whether the plan still allows creating a link of this kind (createSharedLinkSuspend rechecks after a use). */
    suspend fun checkCreateAllowed(toolType: PdfToolType): Boolean = fetchShareStatus(toolType)

    /** The analytics helper under the name createSharedLinkSuspend logs through. */
    val analyticsTracker: AnalyticsTracker get() = analyticsUtils

    suspend fun fetchShareStatus(toolType: PdfToolType): Boolean {
        return withContext(Dispatchers.IO) {
            profileRepository.getLimitByCode(toolType.pdfToolCode)?.let { it.maxLimit == -1 || it.usage < it.maxLimit } ?: false
        }
    }

    /**
     * Fire-and-forget: no result or error reaches the caller.
     */
    fun updateSharedLink(sharedLink: SharedLink, currentDocument: CachedFolder) {
        viewModelScope.launch(Dispatchers.IO) {
            documentsRepository.updateSharedLink(
                sharedLink
            )
        }
    }

    suspend fun refreshDocument(currentDocument: CachedFolder): Any? {
        return withContext(Dispatchers.IO) {
            documentsRepository.getFolderById(currentDocument.folder.id!!)
        }
    }

    suspend fun processDocumentList(list: List<CachedFolder>): Any? {
        return withContext(Dispatchers.IO) {
            // An empty list performs no updates. The result is Unit, not the updated folders.
            list.forEach { folder ->
                documentsRepository.updateFolder(folder.folder)
            }
        }
    }

    suspend fun fetchShareDocument(
        folderId: Long,
        docId: Int
    ): CachedFolder? {
        // setValue only works on the main thread, so this suspend function must be called from a
        // main-thread coroutine. Each fetchShareStatus call moves to IO and comes back here.
        isLoadingShare.setValue(true)
        val document = fetchDocumentUseCase.fetchFolder(folderId, docId) as CachedFolder?
        // A null result leaves currentDocumentState holding its previous value.
        document?.let {
            currentDocumentState.setValue(document)
        }
        // The four flags are read one after another, so isLoadingShare stays true until all four
        // are set. They are read even when no document was found.
        oneTimeExtendAllowed =
            fetchShareStatus(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
        multipleTimeExtendAllowed =
            fetchShareStatus(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
        oneTimeCreateAllowed =
            fetchShareStatus(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
        multipleTimeCreateAllowed =
            fetchShareStatus(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
        isLoadingShare.setValue(false)

        return document
    }

    @JvmOverloads
    fun refreshData(reason: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses sortBy and sortOrder as they are when the coroutine runs, so set them before
            // calling.
            shareLinkUrl.postValue(documentsRepository.getTagsSorted(sortBy, sortOrder, viewModelScope, -1).map { FolderRow(it, documentsRepository.getTagFoldersForTag(it.id).size) })
            val documents = getFoldersBySortType(sortBy, sortOrder)
            // Temporary folders are left out of the list shown.
            val validDocuments = documents.filter { it.folder.isTemporary != true }
            // postValue is used because this runs on the IO dispatcher, off the main thread.
            sortedLiveFolders.postValue(validDocuments)
        }
    }

    fun updateSharedPreference(key: String, ifNullIsTrue: Boolean, ifBlankIsTrue: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefs.putBoolean(key, ifNullIsTrue || sharedPrefs.getBooleanOr(key, false))
        }
    }

    fun showProfileBottomSheet(
        profileName: String,
        profileSubCat: String,
        currentToken: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With a null or empty token the category is not sent.
            if (!currentToken.isNullOrEmpty()) {
                try {
                    profileRepository.authApi.updateProfileCategory(currentToken, true, profileName, profileSubCat).execute()
                } catch (e: java.io.IOException) {
                    // Offline or unreachable: the category is not sent this time.
                }
            }
        }
    }

    /**
     * The file list's compress (CompressPdfCoroutine), as the folder screen's: the document's PDF
     * pages saved as a new document [name] in the folder [tagId] (FolderUpdater, with [pageCount]
     * and [pageType] passed on).
     */
    suspend fun createCompressedFolder(sourcePaths: List<String>, originalPaths: List<String>, name: String?, tagId: Long, createIfMissing: Boolean, pageCount: Int, pageType: Int): CachedFolder? =
        saveDocumentUseCase.updateFolder(sourcePaths, originalPaths, name, tagId, createIfMissing, pageCount, pageType) as CachedFolder?

    /**
     * Each of [documents] as a PDF under [outputPath] with the watermark as footer, the page-border
     * and page-number options and the document's password (PdfManager.createPdfFromImages, as the
     * folder screen's exports); their paths, in order.
     */
    fun exportPdfFiles(documents: List<CachedFolder>, watermark: String?, outputPath: String, pageBorder: Boolean, pageNumber: Boolean): ArrayList<String?> {
        val paths = ArrayList<String?>()
        for (document in documents) {
            paths.add(
                app.docs.callbacks.PdfManager.getInstance().createPdfFromImages(
                    ArrayList(document.entries.mapNotNull { it.path }), watermark, outputPath, document.folder.displayName,
                    documentsRepository.app, pageBorder, pageNumber, document.folder.folderPassword
                )
            )
        }
        return paths
    }

    suspend fun updateDocument(currentDocument: CachedFolder) {
        withContext(Dispatchers.IO) {
            // The analytics event goes out before the save, so it is logged even if the save
            // fails.
            trackDocumentNameChange(currentDocument)
            saveDocumentUseCase.documentsRepository.updateFolder(currentDocument.folder)
        }
    }

    init {
        val fetch = Firebase.analytics.getAppInstanceId()
        fetch.addOnSuccessListener { _ ->
            // Id of the device related to the analytics instance.
        }

        viewModelScope.launch(Dispatchers.IO) {
        }

        // Identity mapping: sortedFolderItems republishes every list posted to sortedLiveFolders.
        sortedFolderItems = mapToMediator(sortedLiveFolders) { folders -> folders }

        // Resend a profile category that was stored while signed in
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
        // The category is resent only when both a token and a category were stored. A missing
        // subcategory is sent as "".
        if (sharedPreferences.contains("permaTokenAuth") && sharedPreferences.contains("showProfileBottomSheetCatValue")) {
            val profileCat = sharedPreferences.getString("showProfileBottomSheetCatValue", "")
            val profileSubCat =
                sharedPreferences.getString("showProfileBottomSheetSubCatValue", "")
            if (profileCat != null && profileSubCat != null) {
                // An empty stored token still reaches showProfileBottomSheet, which then sends
                // nothing.
                showProfileBottomSheet(
                    profileCat,
                    profileSubCat,
                    PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application)
                        .getString("permaTokenAuth", "").toString()
                )
            }
        }
    }

}
