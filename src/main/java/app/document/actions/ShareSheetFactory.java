/*
 * Dagger factory for DocumentViewModel. It keeps fifteen providers and, on each get(), asks every
 * provider for a value, casts it and passes the values to a new view model in constructor order.
 * Each call returns a fresh DocumentViewModel; whether its dependencies are shared depends on the
 * providers.
 */
package app.document.actions;

import app.auth.TokenManager;
import dagger.internal.Factory;
import chat.data.ChatRepository;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import javax.inject.Provider;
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
 * Factory is used raw here, so get() is declared to return Object.
 */
public final class ShareSheetFactory implements Factory {
    public final Provider documentRepositoryProvider;
    public final Provider appProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider prefsStoreProvider;
    public final Provider backupRepositoryProvider;
    public final Provider folderServiceProvider;
    public final Provider pdfExporterProvider;
    public final Provider imageExporterProvider;
    public final Provider documentsAccessProvider;
    public final Provider planRepositoryProvider;
    public final Provider sharedLinkRepositoryProvider;
    public final Provider ocrHelperProvider;
    public final Provider chatRepositoryProvider;
    public final Provider workSchedulerProvider;
    public final Provider tokenManagerProvider;

    /**
     * Arguments are stored one to one; get() passes them on in this same order, so swapping two
     * providers would hand the view model values of the wrong type at the casts.
     */
    public ShareSheetFactory(Provider documentRepositoryProvider, Provider appProvider, Provider analyticsTrackerProvider, Provider prefsStoreProvider, Provider backupRepositoryProvider, Provider folderServiceProvider, Provider pdfExporterProvider, Provider imageExporterProvider, Provider documentsAccessProvider, Provider planRepositoryProvider, Provider sharedLinkRepositoryProvider, Provider ocrHelperProvider, Provider chatRepositoryProvider, Provider workSchedulerProvider, Provider tokenManagerProvider) {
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
        // Each provider is asked once per call, in field order; a provider yielding an object of
        // another type makes its cast throw ClassCastException before the view model is built.
        return new DocumentViewModel((DocumentRepository) this.documentRepositoryProvider.get(), (MironorApp) this.appProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (PrefsStore) this.prefsStoreProvider.get(), (BackupRepository) this.backupRepositoryProvider.get(), (FolderService) this.folderServiceProvider.get(), (PdfExporter) this.pdfExporterProvider.get(), (ImageExporter) this.imageExporterProvider.get(), (DocumentsAccess) this.documentsAccessProvider.get(), (PlanRepository) this.planRepositoryProvider.get(), (SharedLinkRepository) this.sharedLinkRepositoryProvider.get(), (OcrHelper) this.ocrHelperProvider.get(), (ChatRepository) this.chatRepositoryProvider.get(), (WorkScheduler) this.workSchedulerProvider.get(), (TokenManager) this.tokenManagerProvider.get());
    }
}
