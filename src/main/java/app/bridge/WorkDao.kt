package app.bridge

import app.ads.MediationAdError
import app.ads.loader.DorvadorInterstitialHandler
import app.ads2.UnifiedAdWrapper
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.dorvador.sdk.mediation.dorvador.Ad
import pool.AdLoadedListener

/**
 * Load callbacks of ads.adapter.MediationAdapter under the name R8 gave their merged class: kind 20
 * the Dorvador interstitial's load (the ad goes to the handler, a failure to its callback), kind 21
 * the Amazon unified bid (a failed bid reported with code 306; a bid reported loaded as the
 * wrapper).
 */
class WorkDao(private val delegate: Any, val kind: Int) : AdLoadedListener, DTBAdCallback {
    override fun onAdLoaded(ad: Ad) {
        (delegate as DorvadorInterstitialHandler).onAdLoaded(ad)
    }

    override fun onAdFailed(adError: MediationAdError) {
        (delegate as DorvadorInterstitialHandler).callback.onError(adError)
    }

    override fun onFailure(error: AdError) {
        (delegate as UnifiedAdWrapper).callbacks.onError(MediationAdError(306, error.message))
    }

    override fun onSuccess(response: DTBAdResponse) {
        val wrapper = delegate as UnifiedAdWrapper
        wrapper.callbacks.onSuccess(wrapper)
    }
}
