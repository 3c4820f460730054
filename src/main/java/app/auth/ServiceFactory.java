/*
 * A single Provider class serving several types. `providerId` picks which object `get()` builds,
 * and the two wrapped providers supply its constructor arguments in that order. Each `get()`
 * builds a new instance and pulls fresh values from both dependencies; nothing is cached. What
 * each dependency slot must hold depends on `providerId`, so a factory wired with providers of the
 * wrong types fails with a `ClassCastException` in `get()`.
 */
package app.auth;

import android.app.Application;

import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.referral.netwrok.PaymentApi;
import mironor.scanner.docs.referral.netwrok.ReferralApi;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import javax.inject.Provider;
import app.module.DocumentRepository;
import app.remote.repository.FeedbackRepository;
import app.sheets.FeedbackViewModel;
import app.startup.LandingNavigator;
import kotlin.jvm.internal.Intrinsics;
import sharedlink.BackupRepository;
import demo.DemoViewModel;
import folders.FolderService;
import folders.ViewModel;
import chat.data.ChatRepository;

import db.WorkScheduler;
import referral.AuthRepository;

public final class ServiceFactory implements Provider {
    /**
     * Ids 0 to 6 each pick a type; any other value, including negatives, falls to the default
     * branch.
     */
    public final int providerId;
    public final Provider firstDependency, secondDependency;

    public ServiceFactory(Provider dependency1, Provider dependency2, int providerId) {
        this.providerId = providerId;
        firstDependency = dependency1;
        secondDependency = dependency2;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 5:
                return new LandingNavigator((PrefsStore) firstDependency.get(), (AnalyticsTracker) secondDependency.get());
            case 6:
                return new WorkScheduler((Application) firstDependency.get(), (PrefsStore) secondDependency.get());
            case 3:
                return new FolderService((MironorApp) firstDependency.get(), (DocumentRepository) secondDependency.get());
            case 2:
                return new FeedbackViewModel((PrefsStore) firstDependency.get(), (FeedbackRepository) secondDependency.get());
            // Both dependencies are resolved and null-checked before the object is built, so a
            // null from either provider fails here, naming the parameter.
            case 4: {
                TokenManager tempTokenManager = (TokenManager) firstDependency.get();
                BackupRepository backupRepository = (BackupRepository) secondDependency.get();
                Intrinsics.checkNotNullParameter(tempTokenManager, "tempTokenManager");
                Intrinsics.checkNotNullParameter(backupRepository, "backupRepository");
                return new ViewModel();
            }
            case 1:
                return new DemoViewModel((ChatRepository) firstDependency.get(), (PrefsStore) secondDependency.get());
            case 0:
                // Each `get()` here builds a new `AwsUtil`, and each construction replaces the
                // static AWS providers when a long-lived token is stored.
                return new AwsUtil((Application) firstDependency.get(), (PrefsStore) secondDependency.get());
            default:
                // The default branch builds the referral repository, so any unlisted id yields
                // this type.
                return new AuthRepository((ReferralApi) firstDependency.get(), (PaymentApi) secondDependency.get());
        }
    }

}
