/*
 * Relays ad SDK listener events to app callbacks: clicks and impressions go to eventListener, and
 * a load failure goes to both load callbacks. GamNativeAdListener hands native ads to
 * primaryCallback and custom-format ads to secondaryCallback, then stores the listener they return
 * in eventListener here. Every public field may be null, and a null field is skipped.
 */
package adapters;

import app.ads.MediationAdError;
import app.ads.AdEventListener;
import app.ads.AdLoadCallback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GamAdLoadListener extends AdListener {
    public AdLoadCallback primaryCallback;
    public AdLoadCallback secondaryCallback;
    public AdEventListener eventListener;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError p0) {
        super.onAdFailedToLoad(p0);

        // Each callback gets its own MediationAdError, and a null callback is skipped.
        if (primaryCallback != null) {
            primaryCallback.onError(new MediationAdError(p0.getCode(), p0.getMessage()));
        }
        if (secondaryCallback != null) {
            secondaryCallback.onError(new MediationAdError(p0.getCode(), p0.getMessage()));
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if (eventListener != null) {
            eventListener.onAdImpression();
        }
    }
}
