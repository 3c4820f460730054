/*
 * Builds PdfViewerViewModel instances for Dagger. Eight providers are held from construction; each
 * get() call pulls one value from every provider in parameter order, casts each to the
 * constructor's type and passes them to newInstance, which calls the view-model constructor, so
 * every call yields a new view model. newInstance can also be used directly when the dependencies
 * are already at hand.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import app.mironor.ksearch.ocr.OCRProcessor;
import app.mironor.ksearch.ocr.OcrHelper;
import app.mironor.ksearch.ocr.OcrRepository;

import app.module.DocumentRepository;

import folders.FolderService;

import mironor.scanner.docs.pdf.MironorApp;

import app.di.AuthDataSource;
import app.di.PlanRepository;

public final class PdfViewerViewModel_Factory implements javax.inject.Provider {

    /**
     * Raw providers: the casts in get() are the only type check, so a wrong binding shows up as a
     * ClassCastException when a view model is requested.
     */
    private final javax.inject.Provider documentsRepositoryProvider;

    private final javax.inject.Provider profileRepositoryProvider;

    private final javax.inject.Provider authRepositoryProvider;

    private final javax.inject.Provider fetchDocumentUseCaseProvider;

    private final javax.inject.Provider appProvider;

    private final javax.inject.Provider ocrHelperProvider;

    private final javax.inject.Provider ocrRepositoryProvider;

    private final javax.inject.Provider ocrProcessorProvider;

    /**
     * All eight arguments share one raw type and are matched by position, the same order that
     * create, newInstance and get() use; swapping two still compiles.
     */
    public PdfViewerViewModel_Factory(javax.inject.Provider documentsRepositoryProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider authRepositoryProvider, javax.inject.Provider fetchDocumentUseCaseProvider, javax.inject.Provider appProvider, javax.inject.Provider ocrHelperProvider, javax.inject.Provider ocrRepositoryProvider, javax.inject.Provider ocrProcessorProvider) {
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.fetchDocumentUseCaseProvider = fetchDocumentUseCaseProvider;
        this.appProvider = appProvider;
        this.ocrHelperProvider = ocrHelperProvider;
        this.ocrRepositoryProvider = ocrRepositoryProvider;
        this.ocrProcessorProvider = ocrProcessorProvider;
    }

    public static PdfViewerViewModel_Factory create(javax.inject.Provider documentsRepositoryProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider authRepositoryProvider, javax.inject.Provider fetchDocumentUseCaseProvider, javax.inject.Provider appProvider, javax.inject.Provider ocrHelperProvider, javax.inject.Provider ocrRepositoryProvider, javax.inject.Provider ocrProcessorProvider) {
        return new PdfViewerViewModel_Factory(documentsRepositoryProvider, profileRepositoryProvider, authRepositoryProvider, fetchDocumentUseCaseProvider, appProvider, ocrHelperProvider, ocrRepositoryProvider, ocrProcessorProvider);
    }

    /**
     * Performs no checks of its own; null or any other value reaches the PdfViewerViewModel
     * constructor unchanged.
     */
    public static PdfViewerViewModel newInstance(DocumentRepository documentsRepository, PlanRepository profileRepository, AuthDataSource authRepository, FolderService fetchDocumentUseCase, MironorApp app, OcrHelper ocrHelper, OcrRepository ocrRepository, OCRProcessor ocrProcessor) {
        return new PdfViewerViewModel(documentsRepository, profileRepository, authRepository, fetchDocumentUseCase, app, ocrHelper, ocrRepository, ocrProcessor);
    }

    @Override
    public PdfViewerViewModel get() {
        // The provider named fetchDocumentUseCaseProvider supplies the FolderService argument, and
        // appProvider supplies the application object.
        return newInstance((DocumentRepository) this.documentsRepositoryProvider.get(), (PlanRepository) this.profileRepositoryProvider.get(), (AuthDataSource) this.authRepositoryProvider.get(), (FolderService) this.fetchDocumentUseCaseProvider.get(), (MironorApp) this.appProvider.get(), (OcrHelper) this.ocrHelperProvider.get(), (OcrRepository) this.ocrRepositoryProvider.get(), (OCRProcessor) this.ocrProcessorProvider.get());
    }
}
