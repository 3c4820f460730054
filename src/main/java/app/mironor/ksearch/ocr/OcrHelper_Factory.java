/*
 * Builds OcrHelper objects for Dagger from three providers, pulling one value from each on every
 * get() and passing them to the constructor in a fixed order. create wraps the providers for the
 * component, while newInstance skips providers for callers that already hold the dependencies.
 */
package app.mironor.ksearch.ocr;

import app.config.AnalyticsTracker;

import app.module.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrHelper_Factory implements Factory {
    /**
     * The providers are raw types, so get() casts each value. A provider bound to the wrong type
     * fails with ClassCastException only when get() runs.
     */
    private final Provider ocrSaveIndexThisPageUseCaseProvider;

    private final Provider documentsRepositoryProvider;

    private final Provider analyticsUtilsProvider;

    public OcrHelper_Factory(Provider ocrSaveIndexThisPageUseCaseProvider,
            Provider documentsRepositoryProvider,
            Provider analyticsUtilsProvider) {
        this.ocrSaveIndexThisPageUseCaseProvider = ocrSaveIndexThisPageUseCaseProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public OcrHelper get() {
        // Each call makes a new OcrHelper. Whether the three dependencies are shared between calls
        // depends on how their providers are scoped.
        return newInstance((OcrSaveIndexThisPageUseCase) ocrSaveIndexThisPageUseCaseProvider.get(),
                (DocumentRepository) documentsRepositoryProvider.get(),
                (AnalyticsTracker) analyticsUtilsProvider.get());
    }

    public static OcrHelper_Factory create(
            Provider ocrSaveIndexThisPageUseCaseProvider,
            Provider documentsRepositoryProvider,
            Provider analyticsUtilsProvider) {
        return new OcrHelper_Factory(ocrSaveIndexThisPageUseCaseProvider, documentsRepositoryProvider, analyticsUtilsProvider);
    }

    public static OcrHelper newInstance(OcrSaveIndexThisPageUseCase ocrSaveIndexThisPageUseCase,
            DocumentRepository documentsRepository, AnalyticsTracker analyticsUtils) {
        return new OcrHelper(ocrSaveIndexThisPageUseCase, documentsRepository, analyticsUtils);
    }
}
