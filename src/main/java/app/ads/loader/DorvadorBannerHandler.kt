package app.ads.loader

import android.view.View
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.BannerAd
import app.ads.MediationAdConfiguration
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK

/**
 * A Dorvador (the mediation's own ad server) banner request (MediationAdapter): the request
 * [params], the load [callback] and the [loader] that asks the server. When the ad arrives
 * (DorvadorAdapter.onAdLoaded) it gets the banner view, the ad's tracking URLs and eCPM, and the
 * listener that the load callback returned ([result]). As the banner's own listener it pings the
 * tracking URLs of an impression or a click and passes the event on to [result].
 */
class DorvadorBannerHandler(
    @JvmField val params: MediationAdConfiguration,
    @JvmField val callback: AdLoadCallback,
) : BannerAd, AdEventListener {
    internal val loader = DorvadorAdLoader()
    @JvmField var bannerView: DorvadorBannerView? = null
    @JvmField var clickTracking: List<String>? = null
    @JvmField var impressionTracking: List<String>? = null
    @JvmField var ecpm: Double? = null
    @JvmField var result: AdEventListener? = null

    override fun getView(): View? = bannerView

    override fun setListener(listener: AdEventListener?) {
        result = listener
    }

    override fun getAdType(): AdType = AdType.BANNER

    // As the other networks' banners, the configuration's ttl stands for the load time.
    override fun getLoadedAt(): Long = params.ttl

    override fun getSdk(): SDK = SDK.DORVADOR

    override fun getPrice(): Double? = ecpm

    override fun onAdImpression() {
        impressionTracking?.forEach { loader.reportUrl(it) }
        result?.onAdImpression()
    }

    override fun onAdClicked() {
        clickTracking?.forEach { loader.reportUrl(it) }
        result?.onAdClicked()
    }
}
