/*
 * A provider that builds a new object on every get call, choosing its type by the id fixed at
 * construction. get casts what the three held providers return into the constructor arguments of
 * the chosen type. Ids 0 through 6 each map to one type, and any other id builds the plans view
 * model. Auth, backup, network and folder types all share this three-provider shape, so what each
 * provider must supply depends on the id.
 */
package app.di;

import android.app.Application;

import app.mironor.ksearch.ocr.OcrHelper;
import app.auth.TokenManager;
import app.config.AnalyticsTracker;
import app.config.CountryDetector;
import app.config.PrefsStore;
import app.coupon.PlansViewModel;
import app.dependency.ApiRequestInterceptor;
import folders.CloudFileChecker;
import folders.FolderImporter;
import folders.FolderUpdater;
import app.module.DocumentRepository;
import plans.PlansRepository;
import sharedlink.BackupRepository;

import mironor.scanner.docs.auth.data.network.AuthApi;
import mironor.scanner.docs.auth.data.network.OtpApi;
import mironor.scanner.docs.cloud.data.network.BackupApi;
import mironor.scanner.docs.cloud.data.network.UserMetaApi;
import mironor.scanner.docs.pdf.MironorApp;

// Builds the dependency selected by id from three providers
public final class ServiceFactory implements javax.inject.Provider {
    /**
     * Selects the branch in get; it cannot change after construction.
     */
    public final int id;

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Each branch calls get on the first, second and third providers in that order. A provider
        // that returns the wrong type fails with a ClassCastException only when this get runs.
        switch (this.id) {
            case 0:
                return new AuthDataSource((AuthApi) this.firstProvider.get(), (OtpApi) this.secondProvider.get(), (PrefsStore) this.thirdProvider.get());
            case 1:
                return new TokenManager((AuthDataSource) this.firstProvider.get(), (PrefsStore) this.secondProvider.get(), (AnalyticsTracker) this.thirdProvider.get());
            case 2:
                return new BackupRepository((BackupApi) this.firstProvider.get(), (UserMetaApi) this.secondProvider.get(), (Integer) this.thirdProvider.get());
            case 3:
                return new ApiRequestInterceptor((Application) this.firstProvider.get(), (CountryDetector) this.secondProvider.get(), (Integer) this.thirdProvider.get());
            case 4:
                return new CloudFileChecker((TokenManager) this.firstProvider.get(), (BackupRepository) this.secondProvider.get(), (DocumentRepository) this.thirdProvider.get());
            case 5:
                return new FolderImporter((MironorApp) this.firstProvider.get(), (DocumentRepository) this.secondProvider.get(), (OcrHelper) this.thirdProvider.get());
            case 6:
                return new FolderUpdater((MironorApp) this.firstProvider.get(), (DocumentRepository) this.secondProvider.get(), (OcrHelper) this.thirdProvider.get());
            default:
                // The default covers every id not listed above, including negative ones.
                PlansViewModel plansViewModel = new PlansViewModel((PlansRepository) this.firstProvider.get(), (PlanRepository) this.secondProvider.get());
                // The third provider's tracker is assigned to a field after construction instead
                // of being passed to the constructor.
                plansViewModel.analyticsUtils = (AnalyticsTracker) this.thirdProvider.get();
                return plansViewModel;
        }
    }
}
