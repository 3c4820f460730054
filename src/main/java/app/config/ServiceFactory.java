/*
 * A javax.inject Provider that builds either an AnalyticsTracker or a PaymentViewModel from six
 * other providers, chosen by the type code. Each get() pulls from every provider and constructs a
 * new object, so nothing is cached here. The six slots are filled by position, and their names
 * match only the analytics case. For the payment case, the same slots carry plans, prefs,
 * application, auth session, plan repository and token manager.
 */
package app.config;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.PlanRepository;
import app.auth.AuthSessionManager;
import app.auth.TokenManager;
import javax.inject.Provider;
import app.payment2.PaymentViewModel;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import plans.PlansRepository;

public final class ServiceFactory implements Provider {

    public final Provider analyticsProvider;

    public final Provider mixpanelProvider;

    public final Provider facebookProvider;

    public final Provider applicationProvider;

    public final Provider countryCodeProvider;

    public final Provider prefsProvider;

    public final int type;

    public ServiceFactory(Provider analyticsProvider, Provider mixpanelProvider, Provider facebookProvider, Provider applicationProvider, Provider countryCodeProvider, Provider prefsProvider, final int type) {
        this.type = type;
        this.analyticsProvider = analyticsProvider;
        this.mixpanelProvider = mixpanelProvider;
        this.facebookProvider = facebookProvider;
        this.applicationProvider = applicationProvider;
        this.countryCodeProvider = countryCodeProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        final int type = this.type;
        Provider prefsProvider = this.prefsProvider;
        Provider countryCodeProvider = this.countryCodeProvider;
        Provider applicationProvider = this.applicationProvider;
        Provider facebookProvider = this.facebookProvider;
        Provider mixpanelProvider = this.mixpanelProvider;
        Provider analyticsProvider = this.analyticsProvider;
        // Type 0 builds the tracker; the casts rely on the providers being wired for the chosen
        // type, and a mismatch throws ClassCastException on get().
        switch (type) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsProvider.get();
                MixpanelAPI mixpanelApi = (MixpanelAPI) mixpanelProvider.get();
                AppEventsLogger facebookEventLogger = (AppEventsLogger) facebookProvider.get();
                Application application = (Application) applicationProvider.get();
                CountryDetector countryDetector = (CountryDetector) countryCodeProvider.get();
                PrefsStore prefsStore = (PrefsStore) prefsProvider.get();
                return new AnalyticsTracker(firebaseAnalytics, mixpanelApi, facebookEventLogger, application, countryDetector, prefsStore);
            // Any type other than 0 lands here: analyticsProvider yields the PlansRepository,
            // mixpanelProvider the PrefsStore, and so on down the list in constructor order.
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
