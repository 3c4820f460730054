package app.folders;

import app.mironor.ksearch.ocr.OcrHelper;
import auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.folders.dao.SharedLinkDaoApi;
import javax.inject.Provider;
import engine.ActivityResultHandler;
import folders.CloudFileChecker;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import inject.DependencyProvider;
import app.di.PlanRepository;
import app.module.DocumentRepository;
import sharedlink.SharedLinkRepository;

/**
 * Builds a new SearchViewModel on each get() call; every provider is queried again each time.
 */
public final class SearchViewModelFactory implements Provider {

    public final DependencyProvider fetchDocumentUseCaseProvider;
    public final DependencyProvider saveDocumentUseCaseProvider;
    public final DependencyProvider sharedPrefsProvider;
    public final DependencyProvider preparePdfUseCaseProvider;
    public final DependencyProvider saveImagesUseCaseProvider;
    public final DependencyProvider deleteCloudUseCaseProvider;
    public final DependencyProvider sharedLinksDaoProvider;
    public final DependencyProvider sharedLinkRepositoryProvider;
    public final DependencyProvider ocrHelperProvider;
    public final DependencyProvider profileRepositoryProvider;
    public final DependencyProvider documentsRepositoryProvider;
    public final DependencyProvider searchEngineProvider;
    public final DependencyProvider tempTokenManagerProvider;
    public final DependencyProvider ocrSettingsProvider;

    public SearchViewModelFactory(
        DependencyProvider fetchDocumentUseCaseProvider,
        DependencyProvider saveDocumentUseCaseProvider,
        DependencyProvider sharedPrefsProvider,
        DependencyProvider preparePdfUseCaseProvider,
        DependencyProvider saveImagesUseCaseProvider,
        DependencyProvider deleteCloudUseCaseProvider,
        DependencyProvider sharedLinksDaoProvider,
        DependencyProvider sharedLinkRepositoryProvider,
        DependencyProvider ocrHelperProvider,
        DependencyProvider profileRepositoryProvider,
        DependencyProvider documentsRepositoryProvider,
        DependencyProvider searchEngineProvider,
        DependencyProvider tempTokenManagerProvider,
        DependencyProvider ocrSettingsProvider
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
        // Each value is cast to its expected type, so a provider returning the wrong type throws
        // ClassCastException before construction.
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
        ActivityResultHandler searchEngine = (ActivityResultHandler) searchEngineProvider.get();
        TokenManager tempTokenManager = (TokenManager) tempTokenManagerProvider.get();
        // Argument order must match the SearchViewModel constructor, which has one parameter fewer
        // than there are providers here.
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
        // The last provider's value is cast to AnalyticsTracker and injected after construction.
        // The constructor therefore never sees it, and the field is set before the instance is
        // returned.
        viewModel.analyticsTracker = (AnalyticsTracker) ocrSettingsProvider.get();
        return viewModel;
    }
}
