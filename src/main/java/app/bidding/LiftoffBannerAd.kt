package app.bidding

import android.view.View
import app.ads.MediationAdError
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.AdResponseHandler
import app.ads.BannerAd
import app.ads.MediationAdConfiguration
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleError

/**
 * A Liftoff banner request (VungleAdapter.onShowRequested): the SDK's banner view, the bid price
 * when it was loaded from a bid, and the load callback. As the SDK's listener it hands the loaded
 * banner to the callback (which returns the listener for its impressions and clicks) and reports a
 * failed load with the SDK's code and message.
 */
class LiftoffBannerAd(
    val request: MediationAdConfiguration,
    handler: AdResponseHandler,
) : BannerAd, BannerAdListener {

    val adCallback: AdLoadCallback = handler

    var bannerView: VungleBannerView? = null

    @get:JvmName("getBidPrice")
    var price: Double? = null

    private var listener: AdEventListener? = null

    override fun getAdType(): AdType = AdType.BANNER

    override fun getLoadedAt(): Long = request.ttl

    override fun getSdk(): SDK = SDK.LIFTOFF

    override fun getPrice(): Double? = price

    override fun getView(): View? = bannerView

    override fun setListener(listener: AdEventListener) {
        this.listener = listener
    }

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
