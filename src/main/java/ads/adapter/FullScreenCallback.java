/*
 * Routes Google Mobile Ads full-screen content events to one of several adapter types, chosen by
 * the integer kind fixed at construction. Each event casts target to the class for its kind, so a
 * mismatched pair throws ClassCastException on the first event. Only kinds 0 and 2 forward events
 * to a listener, reading the adapter's listener field at event time, so a listener set after
 * construction is still used. On the app open path, a dismissal starts loading the next ad with
 * the same adapter as load callback.
 */
package ads.adapter;

import app.ads.AdInfo;
import app.ads.MediationAdConfiguration;
import app.ads.MediationAdEventForwarder;
import app.ads2.RewardedAdWrapper;

import adapters.GamAppOpenAdapter;
import adapters.GamInterstitialAdapter;
import adapters.GamInterstitialAoiAdapter;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import reflect.adapter.AdManagerRequestFactory;

public final class FullScreenCallback extends FullScreenContentCallback {
    // Tells which adapter type target is: 0 interstitial, 1 rewarded, 2 GAM interstitial, 3 GAM AOI, otherwise app open.
    public final int kind;

    /**
     * The adapter whose events are handled; it must be an instance of the class that kind selects.
     */
    public final AdInfo target;

    public FullScreenCallback(AdInfo target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0: {
                super.onAdClicked();
                // Forwarded only when the adapter has a listener at this moment; a null listener
                // drops the click.
                MediationAdEventForwarder listener2 = ((InterstitialAdapter) this.target).listener;
                if (listener2 != null) {
                    listener2.onAdClicked();
                }
                break;
            }
            // Kind 1 only checks the target's type and calls the base method; nothing is forwarded
            // for it.
            case 1: {
                super.onAdClicked();
                ((RewardedAdWrapper) this.target).getClass();
                break;
            }
            case 2: {
                super.onAdClicked();
                // Kind 2 reads eventListener, the field name on GamInterstitialAdapter, instead of
                // listener.
                MediationAdEventForwarder listener3 = ((GamInterstitialAdapter) this.target).eventListener;
                if (listener3 != null) {
                    listener3.onAdClicked();
                }
                break;
            }
            case 3: {
                super.onAdClicked();
                ((GamInterstitialAoiAdapter) this.target).getClass();
                break;
            }
            // Any kind outside 0 to 3 skips the base onAdClicked call.
            default: {
                ((GamAppOpenAdapter) this.target).getClass();
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                // Dismissal reaches the forwarder as checkAdapter.
                MediationAdEventForwarder listener2 = ((InterstitialAdapter) this.target).listener;
                if (listener2 != null) {
                    listener2.checkAdapter();
                }
                break;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                ((RewardedAdWrapper) this.target).getClass();
                break;
            }
            case 2: {
                super.onAdDismissedFullScreenContent();
                MediationAdEventForwarder listener3 = ((GamInterstitialAdapter) this.target).eventListener;
                if (listener3 != null) {
                    listener3.checkAdapter();
                }
                break;
            }
            case 3: {
                super.onAdDismissedFullScreenContent();
                ((GamInterstitialAoiAdapter) this.target).getClass();
                break;
            }
            default: {
                // Reload the app open ad once the shown one is dismissed.
                GamAppOpenAdapter appOpenAdapter = (GamAppOpenAdapter) this.target;
                appOpenAdapter.getClass();
                MediationAdConfiguration config = appOpenAdapter.configuration;
                Context context = config.context;
                // The request is rebuilt from the adapter's configuration and targeting on each
                // dismissal, and AppOpenAd.load delivers the result asynchronously to the adapter
                // itself as its load callback.
                AdManagerAdRequest request = AdManagerRequestFactory.createRequest(config, config.adTargeting);
                AppOpenAd.load(context, config.adUnitId, request, appOpenAdapter);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            // Only kind 4 skips the base call; every other value, including those above 4 that
            // other methods route to app open handling, reaches super.
            case 4: {
                ((GamAppOpenAdapter) this.target).getClass();
                break;
            }
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                super.onAdImpression();
                MediationAdEventForwarder listener2 = ((InterstitialAdapter) this.target).listener;
                if (listener2 != null) {
                    listener2.onAdImpression();
                }
                break;
            }
            case 1: {
                super.onAdImpression();
                ((RewardedAdWrapper) this.target).getClass();
                break;
            }
            case 2: {
                super.onAdImpression();
                MediationAdEventForwarder listener3 = ((GamInterstitialAdapter) this.target).eventListener;
                if (listener3 != null) {
                    listener3.onAdImpression();
                }
                break;
            }
            case 3: {
                super.onAdImpression();
                ((GamInterstitialAoiAdapter) this.target).getClass();
                break;
            }
            // Unlike onAdClicked and onAdShowedFullScreenContent, the app open branch here does
            // call the base method.
            default: {
                super.onAdImpression();
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                super.onAdShowedFullScreenContent();
                // Showing reaches the forwarder as checkAdapterState.
                MediationAdEventForwarder listener2 = ((InterstitialAdapter) this.target).listener;
                if (listener2 != null) {
                    listener2.checkAdapterState();
                }
                break;
            }
            case 1: {
                super.onAdShowedFullScreenContent();
                ((RewardedAdWrapper) this.target).getClass();
                break;
            }
            case 2: {
                super.onAdShowedFullScreenContent();
                MediationAdEventForwarder listener3 = ((GamInterstitialAdapter) this.target).eventListener;
                if (listener3 != null) {
                    listener3.checkAdapterState();
                }
                break;
            }
            case 3: {
                super.onAdShowedFullScreenContent();
                ((GamInterstitialAoiAdapter) this.target).getClass();
                break;
            }
            default: {
                ((GamAppOpenAdapter) this.target).getClass();
                break;
            }
        }
    }
}
