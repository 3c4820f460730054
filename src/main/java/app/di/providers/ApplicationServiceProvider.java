package app.di.providers;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import ads.blocker.BlockerAdController;
import adapters2.AppComponentProvider;
import ads.InterstitialAdManager;
import app.dependency.LandingNavigation;

import javax.inject.Provider;

/**
 * The application module's provisions from one input, kind picks which (AppComponent names the
 * slot): the application itself, the analytics clients made from it, and the implementations
 * the component hands out under their interfaces.
 */
public final class ApplicationServiceProvider implements Provider {

    public final AppComponentProvider module;

    public final Provider input;

    public final int kind;

    public ApplicationServiceProvider(AppComponentProvider module, Provider input, int kind) {
        this.module = module;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Application) this.input.get();
            case 1:
                return (BlockerAdController) this.input.get();
            case 2:
                return FirebaseAnalytics.getInstance((Application) this.input.get());
            case 3:
                return (LandingNavigation) this.input.get();
            case 4:
                return (InterstitialAdManager) this.input.get();
            case 5:
                return AppEventsLogger.newLogger((Application) this.input.get());
            default:
                // The project token is not in the source: a placeholder (no key is made).
                return MixpanelAPI.getInstance((Application) this.input.get(), "YOUR_MIXPANEL_TOKEN", false);
        }
    }
}
