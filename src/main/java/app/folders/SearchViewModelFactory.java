/*
 * Builds a SearchViewModel from fourteen injected javax.inject providers. get asks thirteen of
 * them for the constructor's arguments, casting each value to the type the constructor takes. It
 * then sets the view model's analyticsTracker from the fourteenth provider. Every call to get
 * creates a new view model and asks each provider again, and the factory keeps no other state.
 */
package app.folders;

import app.mironor.ksearch.ocr.OcrHelper;
import app.auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.folders.dao.SharedLinkDaoApi;
import javax.inject.Provider;
import app.home.LuceneHolder;
import folders.CloudFileChecker;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import app.di.PlanRepository;
import app.module.DocumentRepository;
import sharedlink.SharedLinkRepository;

public final class SearchViewModelFactory implements Provider {

    /**
     * These providers are listed in the order in which the SearchViewModel constructor takes their
     * values.
     */
    public final Provider fetchDocumentUseCaseProvider;
    public final Provider saveDocumentUseCaseProvider;
    public final Provider sharedPrefsProvider;
    public final Provider preparePdfUseCaseProvider;
    public final Provider saveImagesUseCaseProvider;
    public final Provider deleteCloudUseCaseProvider;
    public final Provider sharedLinksDaoProvider;
    public final Provider sharedLinkRepositoryProvider;
    public final Provider ocrHelperProvider;
    public final Provider profileRepositoryProvider;
    public final Provider documentsRepositoryProvider;
    public final Provider searchEngineProvider;
    public final Provider tempTokenManagerProvider;
    /**
     * get casts this provider's value to AnalyticsTracker, so it must supply one; any other type
     * throws ClassCastException at the assignment.
     */
    public final Provider ocrSettingsProvider;

    /**
     * The constructor only stores the providers. Nothing is fetched until get runs.
     */
    public SearchViewModelFactory(
        Provider fetchDocumentUseCaseProvider,
        Provider saveDocumentUseCaseProvider,
        Provider sharedPrefsProvider,
        Provider preparePdfUseCaseProvider,
        Provider saveImagesUseCaseProvider,
        Provider deleteCloudUseCaseProvider,
        Provider sharedLinksDaoProvider,
        Provider sharedLinkRepositoryProvider,
        Provider ocrHelperProvider,
        Provider profileRepositoryProvider,
        Provider documentsRepositoryProvider,
        Provider searchEngineProvider,
        Provider tempTokenManagerProvider,
        Provider ocrSettingsProvider
    ) {
        this.fetchDocumentUseCaseProvider = fetchDocumentUseCaseProvider;
        this.saveDocumentUseCaseProvider = saveDocumentUseCaseProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.preparePdfUseCaseProvider = preparePdfUseCaseProvider;
        this.saveImagesUseCaseProvider = saveImagesUseCaseProvider;
        this.deleteCloudUseCaseProvider = deleteCloudUseCaseProvider;
        this.sharedLinksDaoProvider = sharedLinksDaoProvider;
        this.sharedLinkRepositoryProvider = sharedLinkRepositoryProvider;
        this.ocrHelperProvider = ocrHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.searchEngineProvider = searchEngineProvider;
        this.tempTokenManagerProvider = tempTokenManagerProvider;
        this.ocrSettingsProvider = ocrSettingsProvider;
    }

    @Override
    public final Object get() {
        // Each cast assumes the provider returns the matching type. A mismatch throws
        // ClassCastException here, before any view model exists.
        FolderService fetchDocumentUseCase = (FolderService) fetchDocumentUseCaseProvider.get();
        FolderUpdater saveDocumentUseCase = (FolderUpdater) saveDocumentUseCaseProvider.get();
        PrefsStore sharedPrefs = (PrefsStore) sharedPrefsProvider.get();
        PdfExporter preparePdfFromPagesUseCase = (PdfExporter) preparePdfUseCaseProvider.get();
        ImageExporter saveImagesToGalleryUseCase = (ImageExporter) saveImagesUseCaseProvider.get();
        CloudFileChecker deleteDocumentFromCloudUseCase = (CloudFileChecker) deleteCloudUseCaseProvider.get();
        SharedLinkDaoApi sharedLinksDao = (SharedLinkDaoApi) sharedLinksDaoProvider.get();
        SharedLinkRepository sharedLinkRepository = (SharedLinkRepository) sharedLinkRepositoryProvider.get();
        OcrHelper ocrHelper = (OcrHelper) ocrHelperProvider.get();
        PlanRepository profileRepository = (PlanRepository) profileRepositoryProvider.get();
        DocumentRepository documentsRepository = (DocumentRepository) documentsRepositoryProvider.get();
        LuceneHolder searchEngine = (LuceneHolder) searchEngineProvider.get();
        TokenManager tempTokenManager = (TokenManager) tempTokenManagerProvider.get();
        // The constructor's parameter checks throw if any of these thirteen values is null.
        SearchViewModel viewModel = new SearchViewModel(
            fetchDocumentUseCase,
            saveDocumentUseCase,
            sharedPrefs,
            preparePdfFromPagesUseCase,
            saveImagesToGalleryUseCase,
            deleteDocumentFromCloudUseCase,
            sharedLinksDao,
            sharedLinkRepository,
            ocrHelper,
            profileRepository,
            documentsRepository,
            searchEngine,
            tempTokenManager
        );
        // analyticsTracker is set after construction as a plain field, not passed to the
        // constructor. It is therefore not null-checked, and it stays null until this line runs.
        viewModel.analyticsTracker = (AnalyticsTracker) ocrSettingsProvider.get();
        return viewModel;
    }
}
