package app.panel

import ads.adapter.AdListenerAdapter
import ads.adapter.amazonBidRequest
import ads.amazon.AmazonDirectRewardedHandler
import app.ads.MediationAdError
import app.ads.AdFailures
import app.ads2.BannerAdWrapper
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdInterstitial
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.SDKUtilities
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Amazon bid callbacks of ads.adapter.MediationAdapter under the name R8 gave their merged class.
 * Kind 22, the Amazon banner (BannerAdWrapper): the bid goes to GAM, the only partner served
 * (code 305 otherwise), as a banner request of the requested size carrying the bid's keys, whose
 * listener (AdListenerAdapter, variant 1) shows the bid's view; a failed bid is reported with code
 * 306. Kind 23, the Amazon Direct rewarded ad: the bid's ad is fetched (the handler hears it load),
 * a failed bid is reported with code 306.
 */
class SizeCallback(private val delegate: Any, val kind: Int) : DTBAdCallback {
    override fun onFailure(error: AdError) {
        when (kind) {
            22 -> (delegate as BannerAdWrapper).callbacks.onError(MediationAdError(306, error.message))
            else -> (delegate as AmazonDirectRewardedHandler).callback.onError(MediationAdError(306, error.message))
        }
    }

    override fun onSuccess(response: DTBAdResponse) {
        when (kind) {
            22 -> {
                val wrapper = delegate as BannerAdWrapper
                val config = wrapper.config
                if (config.mmPartner != "GAM") {
                    AdFailures.report(305, "Bidder partner undefined or unsupported", wrapper.callbacks)
                    return
                }
                val size = (config.adSize?.firstOrNull() as app.ads.MediationAdSize?)
                val view = AdManagerAdView(config.context)
                view.adUnitId = config.adUnitId
                view.setAdSizes(if (size != null) AdSize(size.width, size.height) else AdSize.BANNER)
                view.adListener = AdListenerAdapter(1, wrapper, response)
                view.loadAd(amazonBidRequest(config, response))
            }
            else -> {
                val handler = delegate as AmazonDirectRewardedHandler
                val interstitial = DTBAdInterstitial(handler.adConfig.context, handler)
                handler.interstitial = interstitial
                interstitial.fetchAd(SDKUtilities.getBidInfo(response))
            }
        }
    }
}
