package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import ads.blocker.BlockerAdState;

import androidx.lifecycle.s0_2;

import app.mironor.ksearch.ocr.OCRProcessor;

import auth.TokenManager;

import app.config.AnalyticsTracker;
import app.config.CountryDetector;
import app.config.PrefsStore;

import app.di.PlanRepository;

/**
 * Assigns eight fields of a PdfViewActivity from providers. Unlike the PdfActivity injector, there
 * is no separate sharedPrefs provider, so only sharedPreferences receives a PrefsStore.
 */
public final class PdfViewActivity_MembersInjector implements x8.a_2 {

    private final f9.a_2 baseBlockerAdHostScreenProvider;

    private final f9.a_2 sharedPreferencesProvider;

    private final f9.a_2 viewModelFactoryProvider;

    private final f9.a_2 analyticsUtilsProvider;

    private final f9.a_2 profileRepositoryProvider;

    private final f9.a_2 countryCodeProvider;

    private final f9.a_2 ocrProcessorProvider;

    private final f9.a_2 tempTokenManagerProvider;

    /**
     * Each provider must be passed in the position of the field it is meant for. Nothing checks
     * this until the casts in injectMembers run.
     */
    public PdfViewActivity_MembersInjector(f9.a_2 baseBlockerAdHostScreenProvider, f9.a_2 sharedPreferencesProvider, f9.a_2 viewModelFactoryProvider, f9.a_2 analyticsUtilsProvider, f9.a_2 profileRepositoryProvider, f9.a_2 countryCodeProvider, f9.a_2 ocrProcessorProvider, f9.a_2 tempTokenManagerProvider) {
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
     * All parameters share one type, so swapping two of them still compiles. The mistake only
     * fails later with a ClassCastException during injection.
     */
    public static x8.a_2 create(f9.a_2 baseBlockerAdHostScreenProvider, f9.a_2 sharedPreferencesProvider, f9.a_2 viewModelFactoryProvider, f9.a_2 analyticsUtilsProvider, f9.a_2 profileRepositoryProvider, f9.a_2 countryCodeProvider, f9.a_2 ocrProcessorProvider, f9.a_2 tempTokenManagerProvider) {
        return new PdfViewActivity_MembersInjector(baseBlockerAdHostScreenProvider, sharedPreferencesProvider, viewModelFactoryProvider, analyticsUtilsProvider, profileRepositoryProvider, countryCodeProvider, ocrProcessorProvider, tempTokenManagerProvider);
    }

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

    public static void injectViewModelFactory(PdfViewActivity pdfViewActivity, s0_2 viewModelFactory) {
        pdfViewActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Any object that is not a PdfViewActivity causes a ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((PdfViewActivity) o);
    }

    /**
     * baseBlockerAdHostScreen and sharedPreferences are assigned directly, and the rest go through
     * the static inject methods. Each provider's get() is called exactly once per injection.
     */
    public void injectMembers(PdfViewActivity pdfViewActivity) {
        pdfViewActivity.baseBlockerAdHostScreen = (BlockerAdState) this.baseBlockerAdHostScreenProvider.get();
        pdfViewActivity.sharedPreferences = (PrefsStore) this.sharedPreferencesProvider.get();
        injectViewModelFactory(pdfViewActivity, (s0_2) this.viewModelFactoryProvider.get());
        injectAnalyticsUtils(pdfViewActivity, (AnalyticsTracker) this.analyticsUtilsProvider.get());
        injectProfileRepository(pdfViewActivity, (PlanRepository) this.profileRepositoryProvider.get());
        injectCountryCodeProvider(pdfViewActivity, (CountryDetector) this.countryCodeProvider.get());
        injectOcrProcessor(pdfViewActivity, (OCRProcessor) this.ocrProcessorProvider.get());
        injectTempTokenManager(pdfViewActivity, (TokenManager) this.tempTokenManagerProvider.get());
    }
}
