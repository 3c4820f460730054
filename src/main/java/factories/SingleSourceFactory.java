/*
 * Builds one dependency per get() call from a single upstream Provider, choosing the product by
 * the int kind fixed at construction. get() first asks source for its object, casts it to the type
 * the chosen constructor takes and returns a fresh instance. Two calls therefore give two objects
 * unless the caller caches them. A wrong pairing of source and kind fails only at get(), with a
 * ClassCastException.
 */
package factories;

import android.app.Application;

import app.config.CountryDetector;
import app.config.PrefsStore;
import app.coupon.PlansViewModel2;
import app.coupon.StateHolderViewModel;
import app.module.DocumentRepository;
import app.ralbetro.ui.YerViewModel;
import app.remote.repository.FeedbackRepository;
import app.remote.repository.SettingsRepository;
import app.startup.AppContext;
import app.ui.lambdas.PasswordViewModel;

import chat.data.ChatRepository;

import dagger.internal.MapProviderFactory;

import folders.DocumentsAccess;
import folders.DocumentsHolder;
import folders.ImageExporter;
import folders.PdfExporter;

import javax.inject.Provider;

import mironor.scanner.docs.cloud.data.network.SharedLinkApi;
import mironor.scanner.docs.mironor_ai.data.network.MironorAiApi;
import mironor.scanner.docs.mironor_ai.di.MapViewModelFactory;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.data.network.FeedbackApi;
import mironor.scanner.docs.pdf.data.network.SettingsApi;
import mironor.scanner.docs.purchase.data.network.PlansApi;

import plans.PlansRepository;

import sharedlink.SharedLinkRepository;

/**
 * AppComponent's factory of the objects built from one other provider; kind picks what get()
 * builds (each kind is one slot of AppComponent, where the provider it takes is named). A new
 * object on every get(); AppComponent wraps the shared ones in DoubleCheck.
 */
public final class SingleSourceFactory implements Provider {

    /**
     * The one upstream provider; for kind 6 it must itself be a MapProviderFactory, and for every
     * other kind only its get() result is cast.
     */
    public final Provider source;

    /**
     * Fixed for the object's life; values 0 to 15 each have a case, and any other value, negative
     * ones included, reaches the default.
     */
    public final int kind;

    public SingleSourceFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Worked example: kind 13 with a source yielding a PlansApi returns a new PlansRepository
        // on each call; kind 99 returns a YerViewModel and needs a DocumentRepository source.
        switch (this.kind) {
            case 0:
                return new SharedLinkRepository((SharedLinkApi) this.source.get());
            case 1:
                return new CountryDetector((Application) this.source.get());
            case 2:
                return new PrefsStore((Application) this.source.get());
            case 3:
                return new ChatRepository((MironorAiApi) this.source.get());
            case 4:
                return new FeedbackRepository((FeedbackApi) this.source.get());
            case 5:
                return new SettingsRepository((SettingsApi) this.source.get());
            case 6:
                // The view-model map of AppComponent: the factory that every screen's
                // ViewModelProvider takes.
                return new MapViewModelFactory(((MapProviderFactory) this.source).get(), 0);
            case 7:
                return new PasswordViewModel((PrefsStore) this.source.get());
            case 8:
                return new DocumentsHolder((DocumentRepository) this.source.get());
            case 9:
                return new DocumentsAccess((DocumentRepository) this.source.get());
            case 10:
                return new PdfExporter((MironorApp) this.source.get());
            case 11:
                return new ImageExporter((MironorApp) this.source.get());
            case 12:
                return new AppContext((Application) this.source.get());
            case 13:
                return new PlansRepository((PlansApi) this.source.get());
            case 14: {
                // PlansDetailsScreenActivity's state: the user's stored plan (PlanRepository.observePlan).
                StateHolderViewModel viewModel = new StateHolderViewModel();
                // The state is set right after construction, so the view model is never handed out
                // without it; observePlan is called once per get().
                viewModel.state = ((app.di.PlanRepository) this.source.get()).observePlan();
                return viewModel;
            }
            case 15:
                return new PlansViewModel2((PlansRepository) this.source.get());
            // Covers kind 16 and every value without a case, so an unknown kind never returns null
            // but still needs a DocumentRepository source.
            default:
                return new YerViewModel((DocumentRepository) this.source.get());
        }
    }
}
