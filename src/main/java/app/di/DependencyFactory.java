/*
 * Builds one of two objects on each get(), with kind choosing which. Kind 0 pulls seven
 * dependencies from the stored providers and constructs a PlanRepository. Any other kind reads the
 * same seven provider slots as the session manager's inputs, in the same order, and constructs an
 * AuthSessionManager. Every call asks each provider again and returns a new instance, and the
 * field names match only the kind-0 use.
 */
package app.di;

import android.app.Application;

import app.auth.AuthSessionManager;
import app.auth.AwsUtil;
import app.auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import javax.inject.Provider;
import app.storage.dao.PdfToolsLimitDao;
import app.storage.dao.PlansDao;


import mironor.scanner.docs.auth.data.network.AuthApi;
import mironor.scanner.docs.auth.data.network.HomeBannerApi;
import mironor.scanner.docs.auth.data.network.UserProfileApi;

public final class DependencyFactory implements Provider {

	public final Provider authApi;
	public final Provider userProfileApi;
	public final Provider homeBannerApi;
	public final Provider userProfile;
	public final Provider userPreferences;
	public final Provider timeoutSeconds;
	public final Provider sessionStore;
	/**
	 * Branch selector for get(): 0 builds the repository, and every other value builds the session
	 * manager.
	 */
	public final int kind;

	public DependencyFactory(
			Provider authApi,
			Provider userProfileApi,
			Provider homeBannerApi,
			Provider userProfile,
			Provider userPreferences,
			Provider timeoutSeconds,
			Provider sessionStore,
			int kind
	) {
		this.kind = kind;
		this.authApi = authApi;
		this.userProfileApi = userProfileApi;
		this.homeBannerApi = homeBannerApi;
		this.userProfile = userProfile;
		this.userPreferences = userPreferences;
		this.timeoutSeconds = timeoutSeconds;
		this.sessionStore = sessionStore;
	}

	@Override
	public final Object get(){
		switch (kind){
        case 0: {
            // Each cast throws ClassCastException if a provider supplies an object of a different
            // type than this branch expects for that slot.
            AuthApi api1 = (AuthApi) this.authApi.get();
            UserProfileApi api2 = (UserProfileApi) this.userProfileApi.get();
            HomeBannerApi api3 = (HomeBannerApi) this.homeBannerApi.get();
            PlansDao plansDao = (PlansDao) this.userProfile.get();
            PdfToolsLimitDao pdfLimit = (PdfToolsLimitDao) this.userPreferences.get();
            // Unboxing the Integer throws NullPointerException if the provider returns null.
            int timeout = (Integer) this.timeoutSeconds.get();
            PrefsStore prefs = (PrefsStore) this.sessionStore.get();
            return new PlanRepository(
                api1,
                api2,
                api3,
                plansDao,
                pdfLimit,
                timeout,
                prefs
            );
        }

        default: {
            // In this mode the same providers supply the session manager's dependencies
            PrefsStore prefs = (PrefsStore) this.authApi.get();
            AnalyticsTracker tracker = (AnalyticsTracker) this.userProfileApi.get();
            AuthDataSource wrapper = (AuthDataSource) this.homeBannerApi.get();
            AwsUtil awsUtil = (AwsUtil) this.userProfile.get();
            TokenManager tokenManager = (TokenManager) this.userPreferences.get();
            PlanRepository repository = (PlanRepository) this.timeoutSeconds.get();
            Application application = (Application) this.sessionStore.get();
            return new AuthSessionManager(
                prefs,
                tracker,
                wrapper,
                awsUtil,
                tokenManager,
                repository,
                application
            );
        }
		}
	}
}
