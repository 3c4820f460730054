/*
 * Fills the dependency fields of a PdfViewActivity for Dagger. Eight providers are stored at
 * construction; injectMembers asks each for a value in a fixed order, casts it and writes it into
 * the activity, two fields directly and six through static helpers that can also be called on
 * their own. Unlike the PdfActivity injector, only one PrefsStore is injected, into
 * sharedPreferences.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import ads.blocker.BlockerAdState;

import androidx.lifecycle.ViewModelProvider;

import app.mironor.ksearch.ocr.OCRProcessor;

import app.auth.TokenManager;

import app.config.AnalyticsTracker;
import app.config.CountryDetector;
import app.config.PrefsStore;

import app.di.PlanRepository;

public final class PdfViewActivity_MembersInjector implements dagger.MembersInjector {

    /**
     * Raw provider types leave the casts in injectMembers as the only type check, so a wrongly
     * bound provider fails there with a ClassCastException.
     */
    private final javax.inject.Provider baseBlockerAdHostScreenProvider;

    private final javax.inject.Provider sharedPreferencesProvider;

    private final javax.inject.Provider viewModelFactoryProvider;

    private final javax.inject.Provider analyticsUtilsProvider;

    private final javax.inject.Provider profileRepositoryProvider;

    private final javax.inject.Provider countryCodeProvider;

    private final javax.inject.Provider ocrProcessorProvider;

    private final javax.inject.Provider tempTokenManagerProvider;

    /**
     * All eight arguments share one type and are matched by position, so swapped arguments still
     * compile and only fail, or mis-assign, at injection time.
     */
    public PdfViewActivity_MembersInjector(javax.inject.Provider baseBlockerAdHostScreenProvider, javax.inject.Provider sharedPreferencesProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider analyticsUtilsProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider countryCodeProvider, javax.inject.Provider ocrProcessorProvider, javax.inject.Provider tempTokenManagerProvider) {
        this.baseBlockerAdHostScreenProvider = baseBlockerAdHostScreenProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.ocrProcessorProvider = ocrProcessorProvider;
        this.tempTokenManagerProvider = tempTokenManagerProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor.
     */
    public static dagger.MembersInjector create(javax.inject.Provider baseBlockerAdHostScreenProvider, javax.inject.Provider sharedPreferencesProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider analyticsUtilsProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider countryCodeProvider, javax.inject.Provider ocrProcessorProvider, javax.inject.Provider tempTokenManagerProvider) {
        return new PdfViewActivity_MembersInjector(baseBlockerAdHostScreenProvider, sharedPreferencesProvider, viewModelFactoryProvider, analyticsUtilsProvider, profileRepositoryProvider, countryCodeProvider, ocrProcessorProvider, tempTokenManagerProvider);
    }

    /**
     * Each static helper here assigns exactly one field of the activity and checks nothing.
     */
    public static void injectAnalyticsUtils(PdfViewActivity pdfViewActivity, AnalyticsTracker analyticsUtils) {
        pdfViewActivity.analyticsUtils = analyticsUtils;
    }

    public static void injectCountryCodeProvider(PdfViewActivity pdfViewActivity, CountryDetector countryCodeProvider) {
        pdfViewActivity.countryCodeProvider = countryCodeProvider;
    }

    public static void injectOcrProcessor(PdfViewActivity pdfViewActivity, OCRProcessor ocrProcessor) {
        pdfViewActivity.ocrProcessor = ocrProcessor;
    }

    public static void injectProfileRepository(PdfViewActivity pdfViewActivity, PlanRepository profileRepository) {
        pdfViewActivity.profileRepository = profileRepository;
    }

    public static void injectTempTokenManager(PdfViewActivity pdfViewActivity, TokenManager tempTokenManager) {
        pdfViewActivity.tempTokenManager = tempTokenManager;
    }

    public static void injectViewModelFactory(PdfViewActivity pdfViewActivity, ViewModelProvider.Factory viewModelFactory) {
        pdfViewActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Bridge for the untyped MembersInjector interface; an argument that is not a PdfViewActivity
     * throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((PdfViewActivity) o);
    }

    /**
     * Each call asks every provider for a value again; whether that yields new objects or shared
     * ones depends on each provider's binding.
     */
    public void injectMembers(PdfViewActivity pdfViewActivity) {
        // Set directly rather than through a static helper; this injector has no inject method for
        // these two fields.
        pdfViewActivity.baseBlockerAdHostScreen = (BlockerAdState) this.baseBlockerAdHostScreenProvider.get();
        pdfViewActivity.sharedPreferences = (PrefsStore) this.sharedPreferencesProvider.get();
        injectViewModelFactory(pdfViewActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectAnalyticsUtils(pdfViewActivity, (AnalyticsTracker) this.analyticsUtilsProvider.get());
        injectProfileRepository(pdfViewActivity, (PlanRepository) this.profileRepositoryProvider.get());
        injectCountryCodeProvider(pdfViewActivity, (CountryDetector) this.countryCodeProvider.get());
        injectOcrProcessor(pdfViewActivity, (OCRProcessor) this.ocrProcessorProvider.get());
        injectTempTokenManager(pdfViewActivity, (TokenManager) this.tempTokenManagerProvider.get());
    }
}
