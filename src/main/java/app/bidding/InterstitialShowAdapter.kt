/*
 * Adapts a Vungle InterstitialAd to the FullscreenAd interface for the INTERSTITIAL ad type.
 * VungleAdapter.onLoadFailed creates it, assigns interstitialAd and registers it as the ad's
 * listener. Load results go to the callback, while display events go to presenter, which comes
 * from the onSuccess result in onAdLoaded or from setListener. showAd plays the loaded ad.
 */
package app.bidding

import android.app.Activity
import android.content.Context
import app.ads.AdLoadCallback
import app.ads.MediationAdError
import app.ads.MediationAdConfiguration
import app.ads.AdResponseCallback
import app.ads.FullscreenAd
import app.ads.MediationAdEventForwarder
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import app.ads.AdFailures
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError

class InterstitialShowAdapter(
    val request: MediationAdConfiguration,
    callback: AdResponseCallback
) : FullscreenAd, InterstitialAdListener {

    val callback: AdLoadCallback = callback

    var interstitialAd: InterstitialAd? = null
    /**
     * Null until onAdLoaded or setListener sets it. Impression, click, start and end events are
     * dropped while it is null.
     */
    var presenter: MediationAdEventForwarder? = null

    /**
     * Renamed for Java because the default getPrice getter would clash with the overridden
     * getPrice() below; both return the same value.
     */
    @get:JvmName("getBidPrice")
    var price: Double? = null

    override fun getAdType(): AdType {
        return AdType.INTERSTITIAL
    }

    override fun getLoadedAt(): Long {
        return request.ttl
    }

    override fun getPrice(): Double? {
        return price
    }

    override fun getSdk(): SDK {
        return SDK.LIFTOFF
    }

    override fun setListener(listener: MediationAdEventForwarder) {
        presenter = listener
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // If onSuccess returns something that is not a MediationAdEventForwarder, the safe cast
        // yields null and replaces any listener set earlier through setListener.
        presenter = callback.onSuccess(this) as? MediationAdEventForwarder
    }

    override fun onAdFailedToLoad(
        baseAd: BaseAd,
        adError: VungleError
    ) {
        callback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdImpression(baseAd: BaseAd) {
        presenter?.onAdImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        presenter?.onAdClicked()
    }

    override fun onAdStart(baseAd: BaseAd) {
        presenter?.checkAdapterState()
    }

    override fun onAdFailedToPlay(
        baseAd: BaseAd,
        adError: VungleError
    ) {
        // A playback failure after a successful load reports through the same onError as a load
        // failure.
        callback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }

    override fun onAdEnd(baseAd: BaseAd) {
        presenter?.checkAdapter()
    }

    override fun showAd(context: Context) {
        if (context is Activity) {
            // With an Activity context but no ad, or an ad that cannot play, the method returns
            // without playing or reporting anything.
            if (interstitialAd?.canPlayAd() == true) {
                interstitialAd?.play()
            }
        } else {
            // A non-Activity context never plays; AdFailures.report is called with code 101 and the callback
            // instead.
            AdFailures.report(101, "Activity context is required", callback)
        }
    }
}
