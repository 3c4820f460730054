/*
 * Holds one banner request's configuration, load callback and parsed server parameters, and gives
 * the banner view to the mediation side. AdLoadListener fills view and callback when the ad loads,
 * and AdEventReporter reads callback to report events.
 */
package mediation;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdWrapper implements MediationBannerAd {
    public MediationBannerAdCallback callback;
    public final MediationBannerAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final ServerParameters serverParameters;
    /**
     * Stays null until the banner has loaded.
     */
    public View view;

    public BannerAdWrapper(MediationBannerAdConfiguration configuration, MediationAdLoadCallback callback,
                           ServerParameters serverParameters) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.configuration = configuration;
        this.loadCallback = callback;
        this.serverParameters = serverParameters;
    }

    @Override
    public View getView() {
        View view;
        view = this.view;
        // Before the load, each call returns a new empty View built on the configuration's
        // context.
        if (view == null) {
            view = new View(configuration.getContext());
        }
        return view;
    }
}
