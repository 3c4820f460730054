/*
 * Builds DocumentsViewModel instances for dependency injection. It holds one javax.inject.Provider
 * per constructor parameter. On each get call it asks every provider for a value, casts the value
 * to that parameter's type and passes the values on in declaration order. Nothing is resolved when
 * the factory is constructed, so each get yields a new view model wired with whatever the
 * providers return at that moment. A provider returning the wrong type fails with
 * ClassCastException inside get, and one returning null fails the view model's own non-null
 * checks.
 */
package app.home2;

import app.mironor.ksearch.ocr.OcrHelper;

import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.MironorApp;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import folders.CloudFileChecker;
import folders.DocumentsHolder;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ViewModel;
import folders.ImageExporter;
import folders.PdfExporter;
import app.module.DocumentRepository;
import app.remote.repository.SettingsRepository;

public final class DocumentsViewModelFactory implements javax.inject.Provider {

    /**
     * Raw providers, one per DocumentsViewModel parameter, named after those parameters and kept
     * in the same order; only the constructor assigns them.
     */
    public final javax.inject.Provider documentsRepositoryProvider;
    public final javax.inject.Provider appProvider;
    public final javax.inject.Provider analyticsUtilsProvider;
    public final javax.inject.Provider sharedPrefsProvider;
    public final javax.inject.Provider cloudUtilsProvider;
    public final javax.inject.Provider settingsRepositoryProvider;
    public final javax.inject.Provider profileRepositoryProvider;
    public final javax.inject.Provider fetchDocumentUseCaseProvider;
    public final javax.inject.Provider saveDocumentUseCaseProvider;
    public final javax.inject.Provider preparePdfFromPagesUseCaseProvider;
    public final javax.inject.Provider saveImagesToGalleryUseCaseProvider;
    public final javax.inject.Provider mergeDocumentAndKeepUseCaseProvider;
    public final javax.inject.Provider getSharedLinkUseCaseProvider;
    public final javax.inject.Provider deleteDocumentFromCloudUseCaseProvider;
    public final javax.inject.Provider deleteFoldersUseCaseProvider;
    public final javax.inject.Provider ocrHelperProvider;

    /**
     * Stores the sixteen providers as given, without calling them or checking them for null; a
     * null provider only surfaces as a NullPointerException once get runs.
     */
    public DocumentsViewModelFactory(javax.inject.Provider documentsRepositoryProvider,
                                     javax.inject.Provider appProvider,
                                     javax.inject.Provider analyticsUtilsProvider,
                                     javax.inject.Provider sharedPrefsProvider,
                                     javax.inject.Provider cloudUtilsProvider,
                                     javax.inject.Provider settingsRepositoryProvider,
                                     javax.inject.Provider profileRepositoryProvider,
                                     javax.inject.Provider fetchDocumentUseCaseProvider,
                                     javax.inject.Provider saveDocumentUseCaseProvider,
                                     javax.inject.Provider preparePdfFromPagesUseCaseProvider,
                                     javax.inject.Provider saveImagesToGalleryUseCaseProvider,
                                     javax.inject.Provider mergeDocumentAndKeepUseCaseProvider,
                                     javax.inject.Provider getSharedLinkUseCaseProvider,
                                     javax.inject.Provider deleteDocumentFromCloudUseCaseProvider,
                                     javax.inject.Provider deleteFoldersUseCaseProvider,
                                     javax.inject.Provider ocrHelperProvider) {
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.appProvider = appProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.cloudUtilsProvider = cloudUtilsProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.fetchDocumentUseCaseProvider = fetchDocumentUseCaseProvider;
        this.saveDocumentUseCaseProvider = saveDocumentUseCaseProvider;
        this.preparePdfFromPagesUseCaseProvider = preparePdfFromPagesUseCaseProvider;
        this.saveImagesToGalleryUseCaseProvider = saveImagesToGalleryUseCaseProvider;
        this.mergeDocumentAndKeepUseCaseProvider = mergeDocumentAndKeepUseCaseProvider;
        this.getSharedLinkUseCaseProvider = getSharedLinkUseCaseProvider;
        this.deleteDocumentFromCloudUseCaseProvider = deleteDocumentFromCloudUseCaseProvider;
        this.deleteFoldersUseCaseProvider = deleteFoldersUseCaseProvider;
        this.ocrHelperProvider = ocrHelperProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a fresh view model; whether its dependencies are shared depends on
        // each provider's own scoping. The argument order must match the DocumentsViewModel
        // constructor exactly, because each cast fixes which parameter a value lands in. ViewModel
        // here is folders.ViewModel from the imports, not the AndroidX class, and fills the
        // shared-link parameter.
        return new DocumentsViewModel(
                (DocumentRepository) documentsRepositoryProvider.get(),
                (MironorApp) appProvider.get(),
                (AnalyticsTracker) analyticsUtilsProvider.get(),
                (PrefsStore) sharedPrefsProvider.get(),
                (CloudUtils) cloudUtilsProvider.get(),
                (SettingsRepository) settingsRepositoryProvider.get(),
                (PlanRepository) profileRepositoryProvider.get(),
                (FolderService) fetchDocumentUseCaseProvider.get(),
                (FolderUpdater) saveDocumentUseCaseProvider.get(),
                (PdfExporter) preparePdfFromPagesUseCaseProvider.get(),
                (ImageExporter) saveImagesToGalleryUseCaseProvider.get(),
                (FolderImporter) mergeDocumentAndKeepUseCaseProvider.get(),
                (ViewModel) getSharedLinkUseCaseProvider.get(),
                (CloudFileChecker) deleteDocumentFromCloudUseCaseProvider.get(),
                (DocumentsHolder) deleteFoldersUseCaseProvider.get(),
                (OcrHelper) ocrHelperProvider.get()
        );
    }
}
