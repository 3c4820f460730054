package app.document.actions;

import app.auth.TokenManager;
import app.di2.InstanceFactory;
import app.chat.ChatRepository;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import app.inject.DependencyProvider;
import app.mironor.ksearch.ocr.OcrHelper;
import app.module.DocumentRepository;
import db.WorkScheduler;
import folders.DocumentsAccess;
import folders.FolderService;
import folders.ImageExporter;
import folders.PdfExporter;
import mironor.scanner.docs.pdf.MironorApp;
import sharedlink.BackupRepository;
import sharedlink.SharedLinkRepository;

/**
 * Injection factory for DocumentActionsModel. It holds one provider per constructor argument, in
 * the order the constructor takes them.
 */
public final class ShareSheetFactory implements InstanceFactory {
    public final DependencyProvider documentRepositoryProvider;
    public final DependencyProvider appProvider;
    public final DependencyProvider analyticsTrackerProvider;
    public final DependencyProvider prefsStoreProvider;
    public final DependencyProvider backupRepositoryProvider;
    public final DependencyProvider folderServiceProvider;
    public final DependencyProvider pdfExporterProvider;
    public final DependencyProvider imageExporterProvider;
    public final DependencyProvider documentsAccessProvider;
    public final DependencyProvider planRepositoryProvider;
    public final DependencyProvider sharedLinkRepositoryProvider;
    public final DependencyProvider ocrHelperProvider;
    public final DependencyProvider chatRepositoryProvider;
    public final DependencyProvider workSchedulerProvider;
    public final DependencyProvider tokenManagerProvider;

    public ShareSheetFactory(DependencyProvider documentRepositoryProvider, DependencyProvider appProvider, DependencyProvider analyticsTrackerProvider, DependencyProvider prefsStoreProvider, DependencyProvider backupRepositoryProvider, DependencyProvider folderServiceProvider, DependencyProvider pdfExporterProvider, DependencyProvider imageExporterProvider, DependencyProvider documentsAccessProvider, DependencyProvider planRepositoryProvider, DependencyProvider sharedLinkRepositoryProvider, DependencyProvider ocrHelperProvider, DependencyProvider chatRepositoryProvider, DependencyProvider workSchedulerProvider, DependencyProvider tokenManagerProvider) {
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.appProvider = appProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.prefsStoreProvider = prefsStoreProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.pdfExporterProvider = pdfExporterProvider;
        this.imageExporterProvider = imageExporterProvider;
        this.documentsAccessProvider = documentsAccessProvider;
        this.planRepositoryProvider = planRepositoryProvider;
        this.sharedLinkRepositoryProvider = sharedLinkRepositoryProvider;
        this.ocrHelperProvider = ocrHelperProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public final Object get() {
        return new DocumentActionsModel((DocumentRepository) this.documentRepositoryProvider.get(), (MironorApp) this.appProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (PrefsStore) this.prefsStoreProvider.get(), (BackupRepository) this.backupRepositoryProvider.get(), (FolderService) this.folderServiceProvider.get(), (PdfExporter) this.pdfExporterProvider.get(), (ImageExporter) this.imageExporterProvider.get(), (DocumentsAccess) this.documentsAccessProvider.get(), (PlanRepository) this.planRepositoryProvider.get(), (SharedLinkRepository) this.sharedLinkRepositoryProvider.get(), (OcrHelper) this.ocrHelperProvider.get(), (ChatRepository) this.chatRepositoryProvider.get(), (WorkScheduler) this.workSchedulerProvider.get(), (TokenManager) this.tokenManagerProvider.get());
    }
}
