/*
 * Holds the folder screen's repositories, use cases and LiveData, and exposes several of them a
 * second time under other property names that other screens read. Search works by writing text
 * into refreshTrigger, which switchMap feeds to ActionHandler kind 23 to build
 * searchResultsLiveData; searchQuery and searchResults are the same two objects under typed names.
 * fetchDocument wraps a folder fetch in isDocumentSaving updates and publishes the result, and
 * processFolderItems runs folderSave on Dispatchers.IO.
 */
package app.folder.tasks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.di.AuthDataSource
import app.dependency.SortField
import app.dependency.SortOrder
import app.folder.cache.CachedFolder
import app.mironor.ksearch.ocr.OcrHelper
import app.module.DocumentRepository
import app.ui.actions.ActionHandler
import app.work3.IntentHelper
import androidx.lifecycle.switchMap
import folders.CloudFileChecker
import folders.FolderImporter
import folders.FolderService
import folders.FolderUpdater
import folders.PdfExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// folderSave is in FolderSaveCoroutine.kt.

class FolderViewModel(
    @JvmField
    val documentsRepository: DocumentRepository,
    @JvmField
    val analyticsUtils: AnalyticsTracker,
    val sharedPrefs: PrefsStore,
    authRepository: AuthDataSource,
    val fetchDocumentUseCase: FolderService,
    val saveDocumentUseCase: FolderUpdater,
    val preparePdfFromPagesUseCase: PdfExporter,
    val mergeDocumentAndKeepUseCase: FolderImporter,
    val deleteDocumentFromCloudUseCase: CloudFileChecker,
    val ocrHelper: OcrHelper
) : ViewModel() {

    val refreshTrigger = MutableLiveData<Any>()
    var initialLoad = true

    val documentsLiveData: MutableLiveData<Any> = MutableLiveData()
    val foldersLiveData: MutableLiveData<Any> = MutableLiveData()
    val selectedFolderLiveData: MutableLiveData<Any> = MutableLiveData()

    private val updateRequestQueue = MutableLiveData<Any>()
    /**
     * sortField and sortOrder are vals, so the order stays date descending for the view model's
     * whole lifetime.
     */
    @JvmField
    val sortField = SortField.DATE
    @JvmField
    val sortOrder = SortOrder.DESC
    @JvmField
    var currentDocumentId: Long = -1L
    /**
     * The search's names (ActionHandler kind 23): the repository, the folder the list is limited to
     * (the "folderId" extra kept in currentDocumentId, -1 for none) and whether there is one.
     */
    val repository: DocumentRepository
        get() = documentsRepository
    val folderId: Long
        get() = currentDocumentId
    val insideFolder: Boolean
        get() = currentDocumentId != -1L
    /** The cloud check under the name CloudExistenceCheck reads it by. */
    val cloudFileChecker: CloudFileChecker
        get() = deleteDocumentFromCloudUseCase

    /**
     * switchMap calls ActionHandler again for every new refreshTrigger value and drops the
     * previous result source, so only the latest query's results reach observers.
     */
    val searchResultsLiveData = refreshTrigger.switchMap(ActionHandler(this, 23) as (Any) -> androidx.lifecycle.LiveData<Any?>)
    val folderResult: MutableLiveData<CachedFolder> = MutableLiveData()
    val isFolderLoading = MutableLiveData(false)
    val isDocumentSaving = MutableLiveData(false)

    /** The PDF selector's names: its loader flags, search text and result list. */
    val isSaving: MutableLiveData<Boolean>
        get() = isDocumentSaving
    val isLoading: MutableLiveData<Boolean>
        get() = isFolderLoading
    val searchQuery: MutableLiveData<Any>
        get() = refreshTrigger
    /**
     * The cast is unchecked, so a type mismatch only shows up when an observer reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    val searchResults: androidx.lifecycle.LiveData<androidx.paging.PagedList<CachedFolder>>
        get() = searchResultsLiveData as androidx.lifecycle.LiveData<androidx.paging.PagedList<CachedFolder>>

    /** True while the search text is not blank. */
    fun hasAnySearchQuery(): Boolean = !(refreshTrigger.value as String?).isNullOrBlank()

    /** [processFolderItems] for this view model. */
    suspend fun processFolderItems(folderItems: ArrayList<*>, folderData: ArrayList<*>, title: String, mode: Int): CachedFolder? =
        processFolderItems(this, folderItems, folderData, title, mode) as CachedFolder?

    suspend fun fetchDocument(
        documentId: Long,
        totalFileCount: Int
    ): CachedFolder? {
        // postValue lets this run off the main thread; the values are delivered later on the main
        // thread.
        isDocumentSaving.postValue(true)

        // A null fetch leaves folderResult unchanged and is returned as null.
        val result = fetchDocumentUseCase.fetchFolder(documentId, totalFileCount) as CachedFolder?

        result?.let { folderResult.postValue(it) }

        isDocumentSaving.postValue(false)
        return result
    }
    companion object {
        /**
         * withContext moves folderSave to Dispatchers.IO, so a main-thread caller suspends instead
         * of blocking; the result comes back as Any?, and the member overload casts it to
         * CachedFolder?, which throws if it is anything else.
         */
        @JvmStatic
        suspend fun processFolderItems(
            viewModel: FolderViewModel,
            folderItems: ArrayList<*>,
            folderData: ArrayList<*>,
            title: String,
            mode: Int
        ): Any? = withContext(
            Dispatchers.IO,
            { folderSave(viewModel, folderItems, folderData, title, -666L, true, mode, 0) }
        )

    }
}
