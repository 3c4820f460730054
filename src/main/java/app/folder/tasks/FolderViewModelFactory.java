/*
 * Builds a SharedLinkViewModel from seventeen injected javax.inject.Provider instances. The
 * constructor only stores the providers. Each get() call asks every provider for its value exactly
 * once, casts each value to the type the view model's constructor expects, and returns a new
 * SharedLinkViewModel. The casts are the only type check, so a provider wired to the wrong object
 * fails with ClassCastException at get(), not when the factory is built.
 */
package app.folder.tasks;

import app.auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import app.folders.dao.SharedLinkDaoApi;
import app.mironor.ksearch.ocr.OcrHelper;
import app.module.DocumentRepository;
import db.WorkScheduler;
import folders.CloudFileChecker;
import folders.DocumentsHolder;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import folders.ViewModel;
import javax.inject.Provider;
import sharedlink.SharedLinkRepository;

public final class FolderViewModelFactory implements Provider {
    /**
     * Providers are stored untyped, and the type each one must yield is fixed only by its cast in
     * get(). Several field names do not match those types: for example, preferencesProvider must
     * yield an AnalyticsTracker and analyticsProvider a SharedLinkRepository.
     */
    public final Provider fileManagerProvider;
    public final Provider ocrProvider;
    public final Provider thumbnailProvider;
    public final Provider storageProvider;
    public final Provider folderDaoProvider;
    public final Provider preferencesProvider;
    public final Provider permissionProvider;
    public final Provider userProvider;
    public final Provider networkProvider;
    public final Provider cloudProvider;
    public final Provider exportProvider;
    public final Provider databaseProvider;
    public final Provider syncProvider;
    public final Provider analyticsProvider;
    public final Provider pdfProvider;
    public final Provider imageProvider;
    public final Provider billingProvider;

    /**
     * The parameters come in a different order from the field declarations, and each is stored by
     * name, so callers must follow this signature's order, not the field list.
     */
    public FolderViewModelFactory(Provider folderDaoProvider, Provider preferencesProvider, Provider userProvider, Provider networkProvider, Provider fileManagerProvider, Provider storageProvider, Provider pdfProvider, Provider imageProvider, Provider thumbnailProvider, Provider exportProvider, Provider cloudProvider, Provider syncProvider, Provider billingProvider, Provider analyticsProvider, Provider ocrProvider, Provider permissionProvider, Provider databaseProvider) {
        this.folderDaoProvider = folderDaoProvider;
        this.preferencesProvider = preferencesProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.storageProvider = storageProvider;
        this.pdfProvider = pdfProvider;
        this.imageProvider = imageProvider;
        this.thumbnailProvider = thumbnailProvider;
        this.exportProvider = exportProvider;
        this.cloudProvider = cloudProvider;
        this.syncProvider = syncProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.ocrProvider = ocrProvider;
        this.permissionProvider = permissionProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in the order of SharedLinkViewModel's constructor parameters, from
        // folderDaoProvider first to databaseProvider last.
        Object obj = this.folderDaoProvider.get();
        DocumentRepository folderDao = (DocumentRepository) obj;
        Object obj2 = this.preferencesProvider.get();
        AnalyticsTracker preferenceManager = (AnalyticsTracker) obj2;
        Object obj3 = this.userProvider.get();
        PrefsStore userManager = (PrefsStore) obj3;
        Object obj4 = this.networkProvider.get();
        // The value from networkProvider must be a PlanRepository, and the one from userProvider a
        // PrefsStore; the local variable names follow the provider, not the type.
        PlanRepository networkManager = (PlanRepository) obj4;
        Object obj5 = this.fileManagerProvider.get();
        FolderService fileManager = (FolderService) obj5;
        Object obj6 = this.storageProvider.get();
        FolderUpdater storageManager = (FolderUpdater) obj6;
        Object obj7 = this.pdfProvider.get();
        PdfExporter pdfManager = (PdfExporter) obj7;
        Object obj8 = this.imageProvider.get();
        ImageExporter imageManager = (ImageExporter) obj8;
        Object obj9 = this.thumbnailProvider.get();
        FolderImporter thumbnailManager = (FolderImporter) obj9;
        Object obj10 = this.exportProvider.get();
        ViewModel exportManager = (ViewModel) obj10;
        Object obj11 = this.cloudProvider.get();
        CloudFileChecker cloudFileChecker = (CloudFileChecker) obj11;
        Object obj12 = this.syncProvider.get();
        DocumentsHolder syncManager = (DocumentsHolder) obj12;
        Object obj13 = this.billingProvider.get();
        // billingProvider must yield a SharedLinkDaoApi, so a provider bound to any other type
        // breaks this cast.
        SharedLinkDaoApi sharedlinkdao = (SharedLinkDaoApi) obj13;
        Object obj14 = this.analyticsProvider.get();
        SharedLinkRepository sharedLinkRepo = (SharedLinkRepository) obj14;
        Object obj15 = this.ocrProvider.get();
        OcrHelper ocrHelper = (OcrHelper) obj15;
        Object obj16 = this.permissionProvider.get();
        TokenManager tokenManager = (TokenManager) obj16;
        Object obj17 = this.databaseProvider.get();
        WorkScheduler workScheduler = (WorkScheduler) obj17;
        // A new view model is built on every get(); the factory caches nothing between calls.
        Object sharedLinkViewModel = new SharedLinkViewModel(folderDao, preferenceManager, userManager, networkManager, fileManager, storageManager, pdfManager, imageManager, thumbnailManager, exportManager, cloudFileChecker, syncManager, sharedlinkdao, sharedLinkRepo, ocrHelper, tokenManager, workScheduler);
        return sharedLinkViewModel;
    }
}
