package ads.dtb

import ads.adapter.amazonBidRequest
import app.ads.AdFailures
import app.ads2.InterstitialAdWrapper
import app.ads2.InterstitialLoadCallback
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import reflect.adapter.AdManagerRequestFactory

/**
 * The Amazon interstitial's bid callback (ads.adapter.MediationAdapter, format 2), as the rewarded
 * one (app.panel.DorvadorAdapter): the bid goes to GAM, the only partner served (code 305
 * otherwise), as an interstitial request carrying the bid's keys; when the bid fails the GAM
 * interstitial is still loaded, with a request built from the configuration alone.
 */
class AmazonInterstitialSizesCallback(private val wrapper: InterstitialAdWrapper, val kind: Int) : DTBAdCallback {
    override fun onFailure(error: AdError) {
        val config = wrapper.config
        AdManagerInterstitialAd.load(
            config.context, config.adUnitId,
            AdManagerRequestFactory.createRequest(config, config.adTargeting), InterstitialLoadCallback(wrapper, 0)
        )
    }

    override fun onSuccess(response: DTBAdResponse) {
        val config = wrapper.config
        if (config.mmPartner != "GAM") {
            AdFailures.report(305, "Bidder partner undefined or unsupported", wrapper.callbacks)
            return
        }
        AdManagerInterstitialAd.load(config.context, config.adUnitId, amazonBidRequest(config, response), InterstitialLoadCallback(wrapper, 0))
    }
}
