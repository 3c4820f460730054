/*
 * Dagger factory for OcrSaveIndexThisPageUseCase. It holds five raw providers and on get() casts
 * each value before passing them, in constructor order, to newInstance. The providers are read on
 * every get(), so each call yields a new use case, and sharing of its dependencies is left to the
 * providers' scopes.
 */
package app.mironor.ksearch.ocr;

import app.home.SearchIndexer;

import app.module.DocumentRepository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrSaveIndexThisPageUseCase_Factory implements Factory {
    private final Provider ocrProcessorProvider;

    private final Provider ocrRepositoryProvider;

    private final Provider indexerProvider;

    private final Provider documentRepositoryProvider;

    private final Provider mironorAppProvider;

    public OcrSaveIndexThisPageUseCase_Factory(Provider ocrProcessorProvider,
            Provider ocrRepositoryProvider, Provider indexerProvider,
            Provider documentRepositoryProvider,
            Provider mironorAppProvider) {
        this.ocrProcessorProvider = ocrProcessorProvider;
        this.ocrRepositoryProvider = ocrRepositoryProvider;
        this.indexerProvider = indexerProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.mironorAppProvider = mironorAppProvider;
    }

    @Override
    public OcrSaveIndexThisPageUseCase get() {
        // The casts mirror newInstance's parameter list. Adding a dependency means adding a field,
        // a constructor parameter, a create parameter and a cast here, all in the same position.
        return newInstance((OCRProcessor) ocrProcessorProvider.get(), (OcrRepository) ocrRepositoryProvider.get(),
                (SearchIndexer) indexerProvider.get(), (DocumentRepository) documentRepositoryProvider.get(),
                (Application) mironorAppProvider.get());
    }

    public static OcrSaveIndexThisPageUseCase_Factory create(
            Provider ocrProcessorProvider,
            Provider ocrRepositoryProvider,
            Provider indexerProvider,
            Provider documentRepositoryProvider,
            Provider mironorAppProvider) {
        // create only stores the providers and resolves nothing until get() runs, so building the
        // factory does not touch any dependency.
        return new OcrSaveIndexThisPageUseCase_Factory(ocrProcessorProvider, ocrRepositoryProvider, indexerProvider, documentRepositoryProvider, mironorAppProvider);
    }

    public static OcrSaveIndexThisPageUseCase newInstance(OCRProcessor ocrProcessor,
            OcrRepository ocrRepository, SearchIndexer indexer, DocumentRepository documentRepository,
            Application mironorApp) {
        return new OcrSaveIndexThisPageUseCase(ocrProcessor, ocrRepository, indexer, documentRepository, mironorApp);
    }
}
