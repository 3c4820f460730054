/*
 * A Provider that builds one of six objects chosen by id, pulling the dependencies from the four
 * wrapped providers on every get call. Ids 0 and 1 build the blocker and interstitial ad managers
 * and fill their fields after construction. Ids 2 to 4 build view models through their
 * constructors, and any other id builds the referral view model. Each get returns a new instance,
 * and what each provider slot must supply depends on the id.
 */
package ads;

import android.app.Application;

import app.mironor.ksearch.ocr.OcrHelper;
import app.auth.AuthSessionManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.di.PlanRepository;
import app.module.DocumentRepository;
import folders.ImageExporter;
import app.imageview.ImageViewModel;
import javax.inject.Provider;
import mironor.scanner.docs.pdf.MironorApp;
import referral.AuthRepository;
import pageselector.SelectPageViewModel;
import app.profile2.ProfileViewModel;
import javax.inject.Provider;
import app.referral.actions.ReferralViewModel;

public final class ProviderFactory implements Provider {

    /**
     * Selects the branch in get. Any value outside 0 to 4, including a negative one, falls to the
     * referral case.
     */
    public final int id;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public ProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Every branch calls each of the four providers exactly once, in slot order from first to
     * fourth. A provider of the wrong type fails with ClassCastException at get time, not at
     * construction.
     */
    @Override
    public final Object get() {
        int i = this.id;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0:
                // For id 0 the slot order is application, preferences, plan repository, analytics.
                BlockerAdManager blockerAdManager = new BlockerAdManager();
                blockerAdManager.app = (Application) first.get();
                blockerAdManager.sharedPrefs = (PrefsStore) second.get();
                blockerAdManager.profileRepository = (PlanRepository) third.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fourth.get();
                return blockerAdManager;
            case 1:
                // Id 1 takes its slots in a different order from id 0: preferences, plan
                // repository, analytics, application. The providers must therefore be wired per
                // id.
                InterstitialAdManager interstitialAdManager = new InterstitialAdManager();
                interstitialAdManager.sharedPrefs = (PrefsStore) first.get();
                interstitialAdManager.profileRepository = (PlanRepository) second.get();
                interstitialAdManager.analyticsUtils = (AnalyticsTracker) third.get();
                interstitialAdManager.app = (Application) fourth.get();
                return interstitialAdManager;
            // Ids 2 and 3 take the same four dependency types in the same order: document
            // repository, app, image exporter, OCR helper.
            case 2:
                DocumentRepository documentRepository = (DocumentRepository) first.get();
                MironorApp mironorApp = (MironorApp) second.get();
                ImageExporter imageExporter = (ImageExporter) third.get();
                return new ImageViewModel(documentRepository, mironorApp, imageExporter, (OcrHelper) fourth.get());
            case 3:
                DocumentRepository pageDocumentRepository = (DocumentRepository) first.get();
                MironorApp pageApp = (MironorApp) second.get();
                ImageExporter pageImageExporter = (ImageExporter) third.get();
                return new SelectPageViewModel(pageDocumentRepository, pageApp, pageImageExporter, (OcrHelper) fourth.get());
            // For id 4 the slots are preferences, plan repository, session manager, analytics.
            case 4:
                PrefsStore prefsStore = (PrefsStore) first.get();
                PlanRepository planRepository = (PlanRepository) second.get();
                AuthSessionManager authSessionManager = (AuthSessionManager) third.get();
                return new ProfileViewModel(prefsStore, planRepository, authSessionManager, (AnalyticsTracker) fourth.get());
            // The default case takes an auth repository, plan repository, preferences and
            // analytics; for example, id 5 or -1 lands here.
            default:
                AuthRepository authRepository = (AuthRepository) first.get();
                PlanRepository referralPlanRepository = (PlanRepository) second.get();
                PrefsStore referralPrefsStore = (PrefsStore) third.get();
                return new ReferralViewModel(authRepository, referralPlanRepository, referralPrefsStore, (AnalyticsTracker) fourth.get());
        }
    }
}
