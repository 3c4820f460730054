package app.folders;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Map;

import app.mironor.ksearch.ocr.OcrHelper;
import app.auth.TokenManager;
import kotlin.Unit;
import app.folder.cache.CachedFolder;
import kotlinx.coroutines.Dispatchers;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import kotlin.coroutines.Continuation;
import app.folders.dao.SharedLinkDaoApi;
import app.home.LuceneHolder;
import folders.CloudFileChecker;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import app.ui.actions.ActionHandler;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.core.data.entities.SharedLink;
import kotlinx.coroutines.BuildersKt;
import pdftools.PdfToolType;
import app.di.PlanRepository;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;
import sharedlink.SharedLinkRepository;
import app.work3.IntentHelper;

/**
 * Holds search screen state as LiveData plus the repositories and use cases that act on documents.
 */
public final class SearchViewModel extends ViewModel {
    public boolean isRenaming;
    public boolean isDeleting;
    public Map<Long, Integer> labelMap;
    public boolean isEditing;
    public boolean isExporting;
    public boolean isSelectionMode;
    /** Whether the one-time extend of a shared link is still allowed (set by sharedLinkUpdateAction). */
    public boolean isUploading;
    /** Whether enough of the documents is indexed to search their text (checkBackupLimit: progress 50 or more). */
    public boolean isSearchingOcr;
    /**
     * The semantic search's results, which the search screen observes when present; this view model
     * runs no semantic search, so it stays null and nothing is observed.
     */
    public LiveData semanticSearchResultsLive;
    public boolean hasSearched;
    /**
     * Not set by the constructor; the factory assigns it afterwards, so it is null until then.
     */
    public AnalyticsTracker analyticsTracker;
    public final FolderUpdater saveDocumentUseCase;
    public final PrefsStore sharedPrefs;
    public final PdfExporter preparePdfFromPagesUseCase;
    public final ImageExporter saveImagesToGalleryUseCase;
    public final CloudFileChecker deleteDocumentFromCloudUseCase;
    public final SharedLinkDaoApi sharedLinksDao;
    public final SharedLinkRepository sharedLinkRepository;
    public final OcrHelper ocrHelper;
    public final PlanRepository profileRepository;
    public final DocumentRepository documentsRepository;
    public final LuceneHolder searchEngine;
    public final TokenManager tempTokenManager;
    public final MutableLiveData<String> searchQuery;
    public final MutableLiveData ocrLanguage;
    public final MutableLiveData searchResults;
    public final MutableLiveData isMoving;
    public final MutableLiveData superSearchNudgeVisible;
    public final MutableLiveData isFiltered;
    public final MutableLiveData isSharing;
    public final MutableLiveData isSaving;
    public final MutableLiveData isFirstLaunch;
    public final MutableLiveData errorMessage;
    public final MutableLiveData isProcessing;
    public final LiveData searchResultsLive;

    /**
     * The share-link result (link or message, failed) under the name createShareLink uses; it is
     * isFiltered.
     */
    public final MutableLiveData getFilterActiveOnly() {
        return this.isFiltered;
    }

    /**
     * The super search (ActionHandler kind 29): whether it is available (SearchAvailabilityJob sets
     * it from the plan's limit), whether its hits limit the document search, and the names it
     * gives the index, the per-document hit counts (labelMap, which FolderAdapter shows), the
     * repository, the state the screen observes (errorMessage, a SearchUiState), the query text
     * and the tracker.
     */
    public boolean superSearchEnabled;
    public boolean filterByHits;

    public final boolean getHasPendingChanges() {
        return this.superSearchEnabled;
    }

    public final void setHasPendingChanges(boolean available) {
        this.superSearchEnabled = available;
    }

    public final LuceneHolder getIndexSettings() {
        return this.searchEngine;
    }

    public final Map<Long, Integer> getDocumentHits() {
        return this.labelMap;
    }

    public final void setDocumentHits(Map<Long, Integer> hits) {
        this.labelMap = hits;
    }

    public final DocumentRepository getRepository() {
        return this.documentsRepository;
    }

    public final MutableLiveData<Object> getStatus() {
        return (MutableLiveData<Object>) this.errorMessage;
    }

    public final MutableLiveData<String> getSearchText() {
        return this.searchQuery;
    }

    public final AnalyticsTracker getAnalyticsUtils() {
        return this.analyticsTracker;
    }

    public SearchViewModel(FolderService fetchDocumentUseCase, FolderUpdater saveDocumentUseCase, PrefsStore sharedPrefs,
            PdfExporter preparePdfFromPagesUseCase, ImageExporter saveImagesToGalleryUseCase,
            CloudFileChecker deleteDocumentFromCloudUseCase, SharedLinkDaoApi sharedLinksDao,
            SharedLinkRepository sharedLinkRepository, OcrHelper ocrHelper, PlanRepository profileRepository,
            DocumentRepository documentsRepository, LuceneHolder searchEngine, TokenManager tempTokenManager) {
        // Every dependency is checked before any field is assigned, so a null argument leaves no
        // half-built instance in use.
        Intrinsics.checkNotNullParameter(fetchDocumentUseCase, "fetchDocumentUseCase");
        Intrinsics.checkNotNullParameter(saveDocumentUseCase, "saveDocumentUseCase");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(preparePdfFromPagesUseCase, "preparePdfFromPagesUseCase");
        Intrinsics.checkNotNullParameter(saveImagesToGalleryUseCase, "saveImagesToGalleryUseCase");
        Intrinsics.checkNotNullParameter(deleteDocumentFromCloudUseCase, "deleteDocumentFromCloudUseCase");
        Intrinsics.checkNotNullParameter(sharedLinksDao, "sharedLinksDao");
        Intrinsics.checkNotNullParameter(sharedLinkRepository, "sharedLinkRepository");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(searchEngine, "searchEngine");
        Intrinsics.checkNotNullParameter(tempTokenManager, "tempTokenManager");
        this.saveDocumentUseCase = saveDocumentUseCase;
        this.sharedPrefs = sharedPrefs;
        this.preparePdfFromPagesUseCase = preparePdfFromPagesUseCase;
        this.saveImagesToGalleryUseCase = saveImagesToGalleryUseCase;
        this.deleteDocumentFromCloudUseCase = deleteDocumentFromCloudUseCase;
        this.sharedLinksDao = sharedLinksDao;
        this.sharedLinkRepository = sharedLinkRepository;
        this.ocrHelper = ocrHelper;
        this.profileRepository = profileRepository;
        this.documentsRepository = documentsRepository;
        this.searchEngine = searchEngine;
        this.tempTokenManager = tempTokenManager;
        // These start unset, so observers receive nothing until a value is posted.
        this.searchQuery = new MutableLiveData();
        this.ocrLanguage = new MutableLiveData();
        this.searchResults = new MutableLiveData();
        // Flag starting values: busy flags start false and isFirstLaunch starts true, so observers
        // get a defined value at once.
        this.isMoving = new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        this.superSearchNudgeVisible = new MutableLiveData(Boolean.FALSE);
        this.isFiltered = new MutableLiveData();
        this.isSharing = new MutableLiveData(Boolean.FALSE);
        this.isSaving = new MutableLiveData(Boolean.FALSE);
        this.isFirstLaunch = new MutableLiveData(Boolean.TRUE);
        this.errorMessage = new MutableLiveData();
        this.isProcessing = new MutableLiveData(Boolean.FALSE);
        // The paged results of searchQuery (switchMap), so it changes only when the query
        // changes.
        this.searchResultsLive = Transformations.switchMap((LiveData) this.searchQuery, (kotlin.jvm.functions.Function1) new ActionHandler(this, 29));
    }

    /**
     * The share-as-link options that the plan allows, under the names the search screen's share
     * (ShareLinkTask) reads and sets them by: one-time extend is isUploading and multiple-time
     * extend isSelectionMode (SharedLinkUpdateAction), one-time create isRenaming and
     * multiple-time create isDeleting (CreateShareLinkContinuation).
     */
    public final boolean getShareAsLinkOneTimeExtend() { return this.isUploading; }
    public final void setShareAsLinkOneTimeExtend(boolean allowed) { this.isUploading = allowed; }
    public final boolean getShareAsLinkMultipleTimeExtend() { return this.isSelectionMode; }
    public final void setShareAsLinkMultipleTimeExtend(boolean allowed) { this.isSelectionMode = allowed; }
    public final boolean getShareAsLinkOneTimeCreate() { return this.isRenaming; }
    public final void setShareAsLinkOneTimeCreate(boolean allowed) { this.isRenaming = allowed; }
    public final boolean getShareAsLinkMultipleTimeCreate() { return this.isDeleting; }
    public final void setShareAsLinkMultipleTimeCreate(boolean allowed) { this.isDeleting = allowed; }

    /** Whether the plan allows the tool (ShareLinkTask's name for fetchDocument). */
    public final Object isFeatureAvailable(PdfToolType pdfToolType, Continuation<? super Boolean> continuation) {
        return fetchDocument(pdfToolType, continuation);
    }

    /**
     * Runs the fetch on the IO dispatcher and hands its result back to the caller's continuation.
     */
    public final Object fetchDocument(PdfToolType pdfToolType, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> app.folder.tasks.UsageLimitCheckCoroutineKt.usageLimitCheckCoroutine(this.profileRepository, pdfToolType, c), continuation);
    }

    /**
     * Renames the document to newName and stores it, on IO, with isProcessing raised meanwhile
     * (RenameDocumentCoroutine); searchQueryTask awaits it.
     */
    public final Object renameDocument(CachedFolder cachedFolder, String newName, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RenameDocumentCoroutine(this, cachedFolder, newName, null), continuation);
    }

    /**
     * Fire-and-forget: the link is created on IO within viewModelScope, so it is cancelled when
     * the view model is cleared.
     */
    public final void linkDocument(SharedLink sharedLink, CachedFolder cachedFolder) {
        Intrinsics.checkNotNullParameter(sharedLink, "sharedLink");
        Intrinsics.checkNotNullParameter(cachedFolder, "currentDocument");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> CreateShareLinkContinuationKt.createShareLink(this, cachedFolder, sharedLink, c));
    }

    /**
     * Runs save and OCR on IO. The suspension marker is passed through; otherwise Unit is returned
     * whatever the block produced.
     */
    public final Object updateDocument(CachedFolder cachedFolder, Continuation continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RunOcrCoroutine(this, cachedFolder, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
