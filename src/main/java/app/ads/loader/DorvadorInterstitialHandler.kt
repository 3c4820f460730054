package app.ads.loader

import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.FullscreenAd
import app.ads.MediationAdConfiguration
import app.ads.MediationAdEventForwarder
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.dorvador.sdk.mediation.dorvador.Ad
import com.dorvador.sdk.mediation.dorvador.BannerAd
import com.dorvador.sdk.mediation.dorvador.DorvaDorInterstitialActivity

/**
 * A Dorvador (the mediation's own ad server) interstitial request (MediationAdapter): the request
 * [params] and the load [callback], and the loaded ad's view, which DorvaDorInterstitialActivity shows full screen.
 * When the ad arrives (app.bridge.WorkDao, kind 20) its HTML goes into that view and the
 * interstitial is reported loaded; the view pings the ad's tracking URLs of an impression or a
 * click and passes the event on to the listener the load callback returned.
 */
class DorvadorInterstitialHandler(
    @JvmField val params: MediationAdConfiguration,
    @JvmField val callback: AdLoadCallback
) : FullscreenAd, AdEventListener {
    internal val loader = DorvadorAdLoader()
    @JvmField var ecpm: Double? = null
    @JvmField var clickTracking: List<String>? = null
    @JvmField var impressionTracking: List<String>? = null
    @JvmField var listener: MediationAdEventForwarder? = null

    /** The ad's HTML in the view the activity shows, then the load reported. */
    fun onAdLoaded(ad: Ad) {
        ecpm = ad.ecpm
        clickTracking = ad.tracking?.click
        impressionTracking = ad.tracking?.impression
        val view = DorvadorBannerView(params.context)
        view.setListener(this)
        ad.html?.let { view.setBannerAd(BannerAd(it, ad.size?.width ?: 320, ad.size?.height ?: 480)) }
        adView = view
        listener = callback.onSuccess(this) as? MediationAdEventForwarder
    }

    override fun showAd(context: Context) {
        context.startActivity(Intent(context, DorvaDorInterstitialActivity::class.java))
        listener?.onAdShown()
    }

    override fun setListener(fullscreenAdListener: MediationAdEventForwarder?) {
        listener = fullscreenAdListener
    }

    override fun getAdType(): AdType = AdType.INTERSTITIAL
    override fun getLoadedAt(): Long = params.ttl
    override fun getSdk(): SDK = SDK.DORVADOR
    override fun getPrice(): Double? = ecpm

    override fun onAdImpression() {
        impressionTracking?.forEach { loader.reportUrl(it) }
        listener?.onAdImpression()
    }

    override fun onAdClicked() {
        clickTracking?.forEach { loader.reportUrl(it) }
        listener?.onAdClicked()
    }

    companion object {
        /** The loaded interstitial's view; the activity moves it into its own layout. */
        @JvmStatic
        var adView: View? = null
    }
}
