/*
 * Builds HomeViewModel instances for dependency injection. The constructor only stores the
 * providers and fetches nothing. When get() runs, it asks each provider in turn and passes the
 * results by position to the HomeViewModel constructor. The position of each value therefore has
 * to follow that constructor's parameter order. Adding or removing a dependency means changing the
 * field, the constructor parameter and both lines in get() together.
 */
package app.home2;

import app.auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import javax.inject.Provider;
import app.folders.dao.SharedLinkDaoApi;
import app.mironor.ksearch.ocr.OcrHelper;
import app.module.DocumentRepository;
import app.remote.repository.SettingsRepository;
import sharedlink.SharedLinkRepository;
import folders.CloudFileChecker;
import folders.DocumentsHolder;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import folders.ViewModel;
import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.MironorApp;

/**
 * Factory for HomeViewModel. Every get() builds a new view model and asks each of the
 * nineteen providers again, so no view model instance is shared between calls.
 */
public final class HomeViewModelProvider implements Provider {
    public final Provider<MironorApp> appProvider;
    public final Provider<CloudFileChecker> cloudFileCheckerProvider;
    public final Provider<CloudUtils> cloudUtilsProvider;
    public final Provider<DocumentsHolder> documentsHolderProvider;
    public final Provider<FolderImporter> folderImporterProvider;
    public final Provider<FolderService> folderServiceProvider;
    public final Provider<FolderUpdater> folderUpdaterProvider;
    public final Provider<ImageExporter> imageExporterProvider;
    /**
     * Despite its name, this supplies the AnalyticsTracker, which get() passes as the third
     * HomeViewModel argument.
     */
    public final Provider<AnalyticsTracker> localDbProvider;
    public final Provider<OcrHelper> ocrHelperProvider;
    /**
     * Despite its name, this supplies the PrefsStore, passed as the fourth argument.
     */
    public final Provider<PrefsStore> pageDaoProvider;
    public final Provider<PdfExporter> pdfExporterProvider;
    public final Provider<PlanRepository> planRepositoryProvider;
    public final Provider<DocumentRepository> repositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<SharedLinkDaoApi> sharedLinkDaoApiProvider;
    public final Provider<SharedLinkRepository> sharedLinkRepositoryProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    /**
     * Supplies a folders.ViewModel, passed as the thirteenth argument. It is asked on every get(),
     * so that provider's own scope decides whether the same instance is reused.
     */
    public final Provider<ViewModel> viewModelProvider;

    /**
     * The parameters arrive in HomeViewModel's argument order, not the field order: the first is
     * the DocumentRepository provider, the second the MironorApp provider, and the thirteenth the
     * folders.ViewModel provider. All are stored as given, with no null check.
     */
    public HomeViewModelProvider(Provider<DocumentRepository> dependencyProvider, Provider<MironorApp> dependencyProvider2, Provider<AnalyticsTracker> dependencyProvider3, Provider<PrefsStore> dependencyProvider4, Provider<CloudUtils> dependencyProvider5, Provider<SettingsRepository> dependencyProvider6, Provider<PlanRepository> dependencyProvider7, Provider<FolderService> dependencyProvider8, Provider<FolderUpdater> dependencyProvider9, Provider<PdfExporter> dependencyProvider10, Provider<ImageExporter> dependencyProvider11, Provider<FolderImporter> dependencyProvider12, Provider<ViewModel> dependencyProvider13, Provider<CloudFileChecker> dependencyProvider14, Provider<DocumentsHolder> dependencyProvider15, Provider<SharedLinkDaoApi> dependencyProvider16, Provider<SharedLinkRepository> dependencyProvider17, Provider<OcrHelper> dependencyProvider18, Provider<TokenManager> dependencyProvider19) {
        this.repositoryProvider = dependencyProvider;
        this.appProvider = dependencyProvider2;
        this.localDbProvider = dependencyProvider3;
        this.pageDaoProvider = dependencyProvider4;
        this.cloudUtilsProvider = dependencyProvider5;
        this.settingsRepositoryProvider = dependencyProvider6;
        this.planRepositoryProvider = dependencyProvider7;
        this.folderServiceProvider = dependencyProvider8;
        this.folderUpdaterProvider = dependencyProvider9;
        this.pdfExporterProvider = dependencyProvider10;
        this.imageExporterProvider = dependencyProvider11;
        this.folderImporterProvider = dependencyProvider12;
        this.viewModelProvider = dependencyProvider13;
        this.cloudFileCheckerProvider = dependencyProvider14;
        this.documentsHolderProvider = dependencyProvider15;
        this.sharedLinkDaoApiProvider = dependencyProvider16;
        this.sharedLinkRepositoryProvider = dependencyProvider17;
        this.ocrHelperProvider = dependencyProvider18;
        this.tokenManagerProvider = dependencyProvider19;
    }

    /**
     * Returns Object, so callers must cast the result to HomeViewModel.
     */
    @Override
    public Object get() {
        // Providers are asked one by one in constructor-argument order. If any of them throws, the
        // later ones are not asked and no view model is returned.
        DocumentRepository documentRepository = this.repositoryProvider.get();
        MironorApp mironorApp = this.appProvider.get();
        AnalyticsTracker analyticsTracker = this.localDbProvider.get();
        PrefsStore pageDao = this.pageDaoProvider.get();
        CloudUtils cloudUtils = this.cloudUtilsProvider.get();
        SettingsRepository settingsRepository = this.settingsRepositoryProvider.get();
        PlanRepository planRepository = this.planRepositoryProvider.get();
        FolderService folderService = this.folderServiceProvider.get();
        FolderUpdater folderUpdater = this.folderUpdaterProvider.get();
        PdfExporter pdfExporter = this.pdfExporterProvider.get();
        ImageExporter imageExporter = this.imageExporterProvider.get();
        FolderImporter folderImporter = this.folderImporterProvider.get();
        ViewModel viewModel = this.viewModelProvider.get();
        CloudFileChecker cloudFileChecker = this.cloudFileCheckerProvider.get();
        DocumentsHolder documentsHolder = this.documentsHolderProvider.get();
        SharedLinkDaoApi sharedLinkDaoApi = this.sharedLinkDaoApiProvider.get();
        SharedLinkRepository sharedLinkRepository = this.sharedLinkRepositoryProvider.get();
        OcrHelper ocrHelper = this.ocrHelperProvider.get();
        TokenManager tokenManager = this.tokenManagerProvider.get();
        // Arguments are passed by position in the same order as the constructor parameters above.
        // Moving one line here without moving the matching parameter would hand a dependency to
        // the wrong slot.
        return new HomeViewModel(documentRepository, mironorApp, analyticsTracker, pageDao, cloudUtils, settingsRepository, planRepository, folderService, folderUpdater, pdfExporter, imageExporter, folderImporter, viewModel, cloudFileChecker, documentsHolder, sharedLinkDaoApi, sharedLinkRepository, ocrHelper, tokenManager);
    }
}
