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
import folders.GetSharedLinkUseCase;
import folders.ImageExporter;
import folders.PdfExporter;
import app.module.DocumentRepository;
import app.remote.repository.SettingsRepository;

/**
 * Holds one provider per DocumentsViewModel constructor parameter, in the same order, and resolves
 * none of them until get.
 */
public final class DocumentsViewModelFactory implements javax.inject.Provider {

    public final f9.a_2 documentsRepositoryProvider;
    public final f9.a_2 appProvider;
    public final f9.a_2 analyticsUtilsProvider;
    public final f9.a_2 sharedPrefsProvider;
    public final f9.a_2 cloudUtilsProvider;
    public final f9.a_2 settingsRepositoryProvider;
    public final f9.a_2 profileRepositoryProvider;
    public final f9.a_2 fetchDocumentUseCaseProvider;
    public final f9.a_2 saveDocumentUseCaseProvider;
    public final f9.a_2 preparePdfFromPagesUseCaseProvider;
    public final f9.a_2 saveImagesToGalleryUseCaseProvider;
    public final f9.a_2 mergeDocumentAndKeepUseCaseProvider;
    public final f9.a_2 getSharedLinkUseCaseProvider;
    public final f9.a_2 deleteDocumentFromCloudUseCaseProvider;
    public final f9.a_2 deleteFoldersUseCaseProvider;
    public final f9.a_2 ocrHelperProvider;

    /**
     * The providers are only stored here. A provider of the wrong type goes unnoticed until get
     * casts its value.
     */
    public DocumentsViewModelFactory(f9.a_2 documentsRepositoryProvider,
                                     f9.a_2 appProvider,
                                     f9.a_2 analyticsUtilsProvider,
                                     f9.a_2 sharedPrefsProvider,
                                     f9.a_2 cloudUtilsProvider,
                                     f9.a_2 settingsRepositoryProvider,
                                     f9.a_2 profileRepositoryProvider,
                                     f9.a_2 fetchDocumentUseCaseProvider,
                                     f9.a_2 saveDocumentUseCaseProvider,
                                     f9.a_2 preparePdfFromPagesUseCaseProvider,
                                     f9.a_2 saveImagesToGalleryUseCaseProvider,
                                     f9.a_2 mergeDocumentAndKeepUseCaseProvider,
                                     f9.a_2 getSharedLinkUseCaseProvider,
                                     f9.a_2 deleteDocumentFromCloudUseCaseProvider,
                                     f9.a_2 deleteFoldersUseCaseProvider,
                                     f9.a_2 ocrHelperProvider) {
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

    /**
     * Builds a new DocumentsViewModel on every call and queries every provider again each time.
     * Whether dependencies are shared between view models depends on the providers alone. Each
     * provider is cast to the type at its position, so a mismatched provider fails with
     * ClassCastException here. Reordering the arguments must follow the constructor exactly.
     * Because the constructor starts the profile load, the documents load and the carousel task,
     * each call triggers all three again.
     */
    @Override
    public final Object get() {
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
                (GetSharedLinkUseCase) getSharedLinkUseCaseProvider.get(),
                (CloudFileChecker) deleteDocumentFromCloudUseCaseProvider.get(),
                (DocumentsHolder) deleteFoldersUseCaseProvider.get(),
                (OcrHelper) ocrHelperProvider.get()
        );
    }
}
