package app.config;

import android.app.Application;

import com.facebook.appevents.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.PlanRepository;
import app.auth.AuthSessionManager;
import app.auth.TokenManager;
import app.di2.Provider;
import app.payment2.PaymentViewModel;
import dependencies.DependencyProvider;
import mixpanel.MixpanelApi;
import plans.PlansRepository;

/**
 * One Provider that builds one of two unrelated types, chosen by type. A new instance is built on
 * every get().
 */
public final class ServiceFactory implements Provider {

    public final DependencyProvider analyticsProvider;

    public final DependencyProvider mixpanelProvider;

    public final DependencyProvider facebookProvider;

    public final DependencyProvider applicationProvider;

    public final DependencyProvider countryCodeProvider;

    public final DependencyProvider prefsProvider;

    public final int type;

    /**
     * The provider field names fit only type 0. For other types the same six slots are read in
     * different roles.
     */
    public ServiceFactory(DependencyProvider analyticsProvider, DependencyProvider mixpanelProvider, DependencyProvider facebookProvider, DependencyProvider applicationProvider, DependencyProvider countryCodeProvider, DependencyProvider prefsProvider, final int type) {
        this.type = type;
        this.analyticsProvider = analyticsProvider;
        this.mixpanelProvider = mixpanelProvider;
        this.facebookProvider = facebookProvider;
        this.applicationProvider = applicationProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // app.di2.Provider
    public final Object get() {
        final int type = this.type;
        DependencyProvider prefsProvider = this.prefsProvider;
        DependencyProvider countryCodeProvider = this.countryCodeProvider;
        DependencyProvider applicationProvider = this.applicationProvider;
        DependencyProvider facebookProvider = this.facebookProvider;
        DependencyProvider mixpanelProvider = this.mixpanelProvider;
        DependencyProvider analyticsProvider = this.analyticsProvider;
        // Type 0 builds an AnalyticsTracker. Any other value builds a PaymentViewModel.
        switch (type) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsProvider.get();
                MixpanelApi mixpanelApi = (MixpanelApi) mixpanelProvider.get();
                k_2 facebookEventLogger = (k_2) facebookProvider.get();
                Application application = (Application) applicationProvider.get();
                CountryDetector countryDetector = (CountryDetector) countryCodeProvider.get();
                PrefsStore prefsStore = (PrefsStore) prefsProvider.get();
                return new AnalyticsTracker(firebaseAnalytics, mixpanelApi, facebookEventLogger, application, countryDetector, prefsStore);
            // Slot mapping here, in order: plans repository, prefs store, application, auth
            // session, plan repository, token manager. Reordering the constructor arguments
            // changes which object each slot supplies.
            default:
                PlansRepository plansRepository = (PlansRepository) analyticsProvider.get();
                PrefsStore paymentPrefsStore = (PrefsStore) mixpanelProvider.get();
                Application paymentApplication = (Application) facebookProvider.get();
                AuthSessionManager authSessionManager = (AuthSessionManager) applicationProvider.get();
                PlanRepository planRepository = (PlanRepository) countryCodeProvider.get();
                TokenManager tokenManager = (TokenManager) prefsProvider.get();
                return new PaymentViewModel(plansRepository, paymentPrefsStore, paymentApplication, authSessionManager, planRepository, tokenManager);
        }
    }
}
