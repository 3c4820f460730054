package ads.amazon

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.ads.MediationAdError
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.AdResponseCallback
import app.ads.AdResponseHandler
import app.ads.BannerAd
import app.ads.FullscreenAd
import app.ads.MediationAdConfiguration
import app.ads.MediationAdEventForwarder
import app.ads.RewardedAd
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdInterstitialListener
import com.amazon.device.ads.DTBAdView
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK

/**
 * An Amazon Direct banner request (MediationAdapter, format 3): the request [adConfig] and its load
 * callback. Its bid callback (AmazonDirectBannerBidCallback) puts the bid's view in a [container] of
 * the requested size and reports the banner loaded (the callback's answer listens to its
 * impressions and clicks, which the view reports here).
 */
class AmazonDirectBannerHandler(
    @JvmField val adConfig: MediationAdConfiguration,
    handler: AdResponseHandler,
) : BannerAd, DTBAdBannerListener {
    @JvmField val loadCallback: AdLoadCallback = handler
    @JvmField var adView: DTBAdView? = null
    @JvmField var container: FrameLayout? = null
    @JvmField var bannerCallback: AdEventListener? = null

    override fun getView(): View? = container
    override fun setListener(listener: AdEventListener?) { bannerCallback = listener }
    override fun getAdType(): AdType = AdType.BANNER
    override fun getLoadedAt(): Long = adConfig.ttl
    override fun getSdk(): SDK = SDK.AMAZON_DIRECT
    override fun getPrice(): Double? = adConfig.ecpm

    // The load was reported with the bid (AmazonDirectBannerBidCallback).
    override fun onAdLoaded(view: View?) {}
    override fun onAdFailed(view: View?) {}
    override fun onAdClicked(view: View?) { bannerCallback?.onAdClicked() }
    override fun onImpressionFired(view: View?) { bannerCallback?.onAdImpression() }
    override fun onAdClosed(view: View?) {}
    override fun onAdLeftApplication(view: View?) {}
    override fun onAdOpen(view: View?) {}
}

/**
 * An Amazon Direct full-screen request (MediationAdapter, format 3: interstitial, and rewarded as
 * [AmazonDirectRewardedHandler]): the bid callback fetches the bid's [interstitial]; as its listener
 * this reports it loaded (the callback's answer hears the events) or failed (code 306), and shows it.
 */
open class AmazonDirectInterstitialHandler(
    @JvmField val adConfig: MediationAdConfiguration,
    callback: AdResponseCallback,
) : FullscreenAd, DTBAdInterstitialListener {
    @JvmField val callback: AdLoadCallback = callback
    @JvmField var interstitial: DTBAdInterstitial? = null
    @JvmField var listener: MediationAdEventForwarder? = null

    override fun getAdType(): AdType = AdType.INTERSTITIAL
    override fun getLoadedAt(): Long = adConfig.ttl
    override fun getSdk(): SDK = SDK.AMAZON_DIRECT
    override fun getPrice(): Double? = adConfig.ecpm
    override fun setListener(fullscreenAdListener: MediationAdEventForwarder?) { listener = fullscreenAdListener }
    override fun showAd(context: Context) { interstitial?.show() }

    override fun onAdLoaded(view: View?) {
        listener = callback.onSuccess(this) as? MediationAdEventForwarder
    }
    override fun onAdFailed(view: View?) { callback.onError(MediationAdError(306, "Failed to load ad")) }
    override fun onAdClicked(view: View?) { listener?.onAdClicked() }
    override fun onImpressionFired(view: View?) { listener?.onAdImpression() }
    override fun onAdOpen(view: View?) { listener?.onAdShown() }
    override fun onAdClosed(view: View?) { listener?.onAdDismissed() }
    override fun onAdLeftApplication(view: View?) {}
}

/** The rewarded form of [AmazonDirectInterstitialHandler] (MediationAdapter, format 3). */
class AmazonDirectRewardedHandler(adConfig: MediationAdConfiguration, callback: AdResponseCallback) :
    AmazonDirectInterstitialHandler(adConfig, callback), RewardedAd {
    override fun getAdType(): AdType = AdType.REWARDED
}
