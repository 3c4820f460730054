package app.bidding

import android.view.View
import app.ads.MediationAdError
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.AdResponseCallback
import app.ads.MediationAdConfiguration
import app.ads.MediationNativeAd
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.dorvador.sdk.mediation.dorvador.DSPBranding
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.NativeAdListener
import com.vungle.ads.VungleError

/**
 * A Liftoff native ad request (VungleAdapter.onLoadStarted): the SDK's native ad, the bid price
 * when it was loaded from a bid, and the load callback. As the SDK's listener it hands the loaded
 * ad to the callback (which returns the listener for its impressions and clicks) and reports a
 * failed load with the SDK's code and message. Its texts are the SDK ad's.
 */
class LiftoffInterstitialAd(
    val request: MediationAdConfiguration,
    callback: AdResponseCallback,
) : MediationNativeAd(), NativeAdListener {

    val adCallback: AdLoadCallback = callback

    var nativeAd: NativeAd? = null

    @get:JvmName("getBidPrice")
    var price: Double? = null

    private var listener: AdEventListener? = null

    override fun getAdType(): AdType = AdType.NATIVE

    override fun getLoadedAt(): Long = request.ttl

    override fun getSdk(): SDK = SDK.LIFTOFF

    override fun getPrice(): Double? = price

    override fun setListener(listener: AdEventListener) {
        this.listener = listener
    }

    override fun getAdvertiserBranding(): DSPBranding? = null

    override fun getMediaView(): View? = null

    override fun getIcon(): String? = nativeAd?.appIcon

    override fun getHeadline(): String? = nativeAd?.adTitle

    override fun hasVideo(): Boolean = false

    override fun hasImages(): Boolean = false

    override fun getBody(): String? = nativeAd?.adBodyText

    override fun getCallToAction(): String? = nativeAd?.adCallToActionText

    override fun getPrice2(): String? = null

    override fun getStore(): String? = null

    override fun getAdvertiser(): String? = null

    override fun onAdLoaded(baseAd: BaseAd) {
        (adCallback.onSuccess(this) as? AdEventListener)?.let { listener = it }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        adCallback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onAdImpression(baseAd: BaseAd) {
        listener?.onAdImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        listener?.onAdClicked()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        adCallback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }
}
