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
 * Assigns nine fields of a PdfActivity from providers. Those fields must be reachable from this
 * package for the assignments to compile.
 */
public final class PdfActivity_MembersInjector implements x8.a_2 {

    private final f9.a_2 baseBlockerAdHostScreenProvider;

    /**
     * sharedPreferencesProvider and sharedPrefsProvider both yield a PrefsStore, but they are
     * separate providers. The activity gets one value in sharedPreferences and one in sharedPrefs.
     */
    private final f9.a_2 sharedPreferencesProvider;

    private final f9.a_2 viewModelFactoryProvider;

    private final f9.a_2 sharedPrefsProvider;

    private final f9.a_2 analyticsUtilsProvider;

    private final f9.a_2 profileRepositoryProvider;

    private final f9.a_2 countryCodeProvider;

    private final f9.a_2 ocrProcessorProvider;

    private final f9.a_2 tempTokenManagerProvider;

    public PdfActivity_MembersInjector(f9.a_2 baseBlockerAdHostScreenProvider, f9.a_2 sharedPreferencesProvider, f9.a_2 viewModelFactoryProvider, f9.a_2 sharedPrefsProvider, f9.a_2 analyticsUtilsProvider, f9.a_2 profileRepositoryProvider, f9.a_2 countryCodeProvider, f9.a_2 ocrProcessorProvider, f9.a_2 tempTokenManagerProvider) {
        this.baseBlockerAdHostScreenProvider = baseBlockerAdHostScreenProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.ocrProcessorProvider = ocrProcessorProvider;
        this.tempTokenManagerProvider = tempTokenManagerProvider;
    }

    /**
     * All parameters share one type, so swapping two of them still compiles. The mistake only
     * shows as a ClassCastException when injectMembers casts the provided values.
     */
    public static x8.a_2 create(f9.a_2 baseBlockerAdHostScreenProvider, f9.a_2 sharedPreferencesProvider, f9.a_2 viewModelFactoryProvider, f9.a_2 sharedPrefsProvider, f9.a_2 analyticsUtilsProvider, f9.a_2 profileRepositoryProvider, f9.a_2 countryCodeProvider, f9.a_2 ocrProcessorProvider, f9.a_2 tempTokenManagerProvider) {
        return new PdfActivity_MembersInjector(baseBlockerAdHostScreenProvider, sharedPreferencesProvider, viewModelFactoryProvider, sharedPrefsProvider, analyticsUtilsProvider, profileRepositoryProvider, countryCodeProvider, ocrProcessorProvider, tempTokenManagerProvider);
    }

    public static void injectAnalyticsUtils(PdfActivity pdfActivity, AnalyticsTracker analyticsUtils) {
        pdfActivity.analyticsUtils = analyticsUtils;
    }

    public static void injectCountryCodeProvider(PdfActivity pdfActivity, CountryDetector countryCodeProvider) {
        pdfActivity.countryCodeProvider = countryCodeProvider;
    }

    public static void injectOcrProcessor(PdfActivity pdfActivity, OCRProcessor ocrProcessor) {
        pdfActivity.ocrProcessor = ocrProcessor;
    }

    public static void injectProfileRepository(PdfActivity pdfActivity, PlanRepository profileRepository) {
        pdfActivity.profileRepository = profileRepository;
    }

    public static void injectSharedPrefs(PdfActivity pdfActivity, PrefsStore sharedPrefs) {
        pdfActivity.sharedPrefs = sharedPrefs;
    }

    public static void injectTempTokenManager(PdfActivity pdfActivity, TokenManager tempTokenManager) {
        pdfActivity.tempTokenManager = tempTokenManager;
    }

    public static void injectViewModelFactory(PdfActivity pdfActivity, s0_2 viewModelFactory) {
        pdfActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Any object that is not a PdfActivity causes a ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((PdfActivity) o);
    }

    /**
     * baseBlockerAdHostScreen and sharedPreferences are assigned directly, and the rest go through
     * the static inject methods. Each provider's get() is called exactly once per injection.
     */
    public void injectMembers(PdfActivity pdfActivity) {
        pdfActivity.baseBlockerAdHostScreen = (BlockerAdState) this.baseBlockerAdHostScreenProvider.get();
        pdfActivity.sharedPreferences = (PrefsStore) this.sharedPreferencesProvider.get();
        injectViewModelFactory(pdfActivity, (s0_2) this.viewModelFactoryProvider.get());
        injectSharedPrefs(pdfActivity, (PrefsStore) this.sharedPrefsProvider.get());
        injectAnalyticsUtils(pdfActivity, (AnalyticsTracker) this.analyticsUtilsProvider.get());
        injectProfileRepository(pdfActivity, (PlanRepository) this.profileRepositoryProvider.get());
        injectCountryCodeProvider(pdfActivity, (CountryDetector) this.countryCodeProvider.get());
        injectOcrProcessor(pdfActivity, (OCRProcessor) this.ocrProcessorProvider.get());
        injectTempTokenManager(pdfActivity, (TokenManager) this.tempTokenManagerProvider.get());
    }
}
