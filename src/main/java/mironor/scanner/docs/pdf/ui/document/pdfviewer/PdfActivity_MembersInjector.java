/*
 * Fills the dependency fields of a PdfActivity for Dagger. Nine providers are stored at
 * construction; injectMembers asks each for a value in a fixed order, casts it and writes it into
 * the activity, two fields directly and seven through static inject helpers that can also be
 * called on their own.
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

public final class PdfActivity_MembersInjector implements dagger.MembersInjector {

    /**
     * The providers are raw types, so the compiler cannot check what they return; a provider of
     * the wrong type fails only when injectMembers casts its value.
     */
    private final javax.inject.Provider baseBlockerAdHostScreenProvider;

    private final javax.inject.Provider sharedPreferencesProvider;

    private final javax.inject.Provider viewModelFactoryProvider;

    private final javax.inject.Provider sharedPrefsProvider;

    private final javax.inject.Provider analyticsUtilsProvider;

    private final javax.inject.Provider profileRepositoryProvider;

    private final javax.inject.Provider countryCodeProvider;

    private final javax.inject.Provider ocrProcessorProvider;

    private final javax.inject.Provider tempTokenManagerProvider;

    /**
     * Arguments are matched by position only; since all nine share one type, swapped arguments
     * compile and then either fail with a ClassCastException at injection or quietly exchange the
     * two PrefsStore providers.
     */
    public PdfActivity_MembersInjector(javax.inject.Provider baseBlockerAdHostScreenProvider, javax.inject.Provider sharedPreferencesProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider analyticsUtilsProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider countryCodeProvider, javax.inject.Provider ocrProcessorProvider, javax.inject.Provider tempTokenManagerProvider) {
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
     * Static entry point taking the same parameters in the same order as the constructor.
     */
    public static dagger.MembersInjector create(javax.inject.Provider baseBlockerAdHostScreenProvider, javax.inject.Provider sharedPreferencesProvider, javax.inject.Provider viewModelFactoryProvider, javax.inject.Provider sharedPrefsProvider, javax.inject.Provider analyticsUtilsProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider countryCodeProvider, javax.inject.Provider ocrProcessorProvider, javax.inject.Provider tempTokenManagerProvider) {
        return new PdfActivity_MembersInjector(baseBlockerAdHostScreenProvider, sharedPreferencesProvider, viewModelFactoryProvider, sharedPrefsProvider, analyticsUtilsProvider, profileRepositoryProvider, countryCodeProvider, ocrProcessorProvider, tempTokenManagerProvider);
    }

    /**
     * Each static helper below only assigns one field of the activity, with no null check.
     */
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

    public static void injectViewModelFactory(PdfActivity pdfActivity, ViewModelProvider.Factory viewModelFactory) {
        pdfActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Bridge for the untyped MembersInjector interface; a non-PdfActivity argument throws
     * ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((PdfActivity) o);
    }

    /**
     * Every call fetches a value from each provider again; whether that is a new object or a
     * shared one depends on how each provider was bound.
     */
    public void injectMembers(PdfActivity pdfActivity) {
        // These two fields are set directly rather than through a static helper; no inject method
        // exists for them here.
        pdfActivity.baseBlockerAdHostScreen = (BlockerAdState) this.baseBlockerAdHostScreenProvider.get();
        pdfActivity.sharedPreferences = (PrefsStore) this.sharedPreferencesProvider.get();
        injectViewModelFactory(pdfActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        // sharedPreferences and sharedPrefs are filled from different providers, so they hold the
        // same object only if both providers return it.
        injectSharedPrefs(pdfActivity, (PrefsStore) this.sharedPrefsProvider.get());
        injectAnalyticsUtils(pdfActivity, (AnalyticsTracker) this.analyticsUtilsProvider.get());
        injectProfileRepository(pdfActivity, (PlanRepository) this.profileRepositoryProvider.get());
        injectCountryCodeProvider(pdfActivity, (CountryDetector) this.countryCodeProvider.get());
        injectOcrProcessor(pdfActivity, (OCRProcessor) this.ocrProcessorProvider.get());
        injectTempTokenManager(pdfActivity, (TokenManager) this.tempTokenManagerProvider.get());
    }
}
