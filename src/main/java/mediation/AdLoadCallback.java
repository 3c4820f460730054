package mediation;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

/**
 * The native ad request of the mediation custom event (DorvaDorMediationCustomEvent.loadNativeAd):
 * the native sibling of BannerAdWrapper and InterstitialAdWrapper. It keeps the request's
 * configuration, AdMob's load callback and the server parameters; once the mapped ad is handed to
 * loadCallback.onSuccess, the returned event callback is kept in callback, through which
 * AdEventReporter reports clicks and impressions. T is the mapped ad type that the load callback takes.
 */
public final class AdLoadCallback<T> {
    public MediationNativeAdConfiguration configuration;
    public MediationAdLoadCallback loadCallback;
    public ServerParameters serverParameters;
    public MediationNativeAdCallback callback;
}
