package ads.adapter

import ads.amazon.AmazonDirectBannerHandler
import ads.amazon.AmazonDirectInterstitialHandler
import android.view.Gravity
import android.widget.FrameLayout
import app.ads.MediationAdError
import app.ads.AdEventListener
import app.ads.MediationAdConfiguration
import app.ads.MediationAdSize
import app.ads.loader.UnifiedAdProxy
import app.home.HomeActivityUtils
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.SDKUtilities
import com.dorvador.sdk.mediation.dorvador.Ad
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import pool.AdLoadedListener

/** The requested ad sizes of a request (its `adSize` list). */
val MediationAdConfiguration.adSizes: List<MediationAdSize>?
    @Suppress("UNCHECKED_CAST") get() = adSize as List<MediationAdSize>?

/**
 * The GAM request of an Amazon bid (the Amazon partners bid for GAM): the bid's targeting keys
 * first, then the configured custom targeting, as the rewarded bid (DorvadorAdapter) builds it.
 */
fun amazonBidRequest(config: MediationAdConfiguration, response: DTBAdResponse): AdManagerAdRequest {
    val builder = AdManagerAdRequest.Builder()
    response.defaultDisplayAdsRequestCustomParams.forEach { (key, value) -> builder.addCustomTargeting(key, value) }
    config.customTargetingValues?.forEach { (key, value) -> builder.addCustomTargeting(key as String, value as String) }
    return builder.build()
}

/**
 * The Amazon Direct banner's bid callback (MediationAdapter, format 3; R8 had merged it into
 * app.bridge.ResourceHolder as kind 10): a failed bid is reported with code 306; a bid's view goes,
 * centred at the requested size, into the handler's container, and the banner is reported loaded.
 */
class AmazonDirectBannerBidCallback(
    val kind: Int,
    private val handler: AmazonDirectBannerHandler,
    private val size: MediationAdSize,
) : DTBAdCallback {
    override fun onFailure(error: AdError) {
        handler.loadCallback.onError(MediationAdError(306, error.message))
    }

    override fun onSuccess(response: DTBAdResponse) {
        val context = handler.adConfig.context
        val view = DTBAdView(context, handler)
        handler.adView = view
        view.layoutParams = FrameLayout.LayoutParams(
            HomeActivityUtils.dpToPx(context, size.width), HomeActivityUtils.dpToPx(context, size.height), Gravity.CENTER
        )
        handler.container = FrameLayout(context).apply { addView(view) }
        view.fetchAd(SDKUtilities.getBidInfo(response))
        handler.bannerCallback = handler.loadCallback.onSuccess(handler) as? AdEventListener
    }
}

/**
 * Callbacks of MediationAdapter that R8 had merged into network2.MultiTypeDispatcher: kind 25 the
 * Dorvador unified load (UnifiedAdProxy), kind 26 the Amazon Direct interstitial's bid (a failed
 * bid reported with code 306, a bid's ad fetched; the handler hears it load).
 */
class AdapterDispatcher(private val delegate: Any, val kind: Int) : DTBAdCallback, AdLoadedListener {
    override fun onAdLoaded(ad: Ad) {
        (delegate as UnifiedAdProxy).onAdLoaded(ad)
    }

    override fun onAdFailed(adError: MediationAdError) {
        (delegate as UnifiedAdProxy).callback.onError(adError)
    }

    override fun onFailure(error: AdError) {
        (delegate as AmazonDirectInterstitialHandler).callback.onError(MediationAdError(306, error.message))
    }

    override fun onSuccess(response: DTBAdResponse) {
        val handler = delegate as AmazonDirectInterstitialHandler
        val interstitial = DTBAdInterstitial(handler.adConfig.context, handler)
        handler.interstitial = interstitial
        interstitial.fetchAd(SDKUtilities.getBidInfo(response))
    }
}
