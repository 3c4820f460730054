/*
 * Turns one ad-server answer into a unified ad. The loader's listener calls onAdLoaded once; it
 * records the price and builds either a banner view (wrapped in an anonymous BannerAd) or a native
 * ad. It then hands this proxy to the load callback and keeps whatever listener the callback
 * returns. The getters return null until onAdLoaded has built something. Banner events come back
 * from the view to onAdImpression and onAdClicked, which ping the stored tracking URLs before
 * passing the event on.
 */
package app.ads.loader

import adapters.GamCustomFormatAd
import android.view.View
import app.ads.AdEventListener
import app.ads.AdFailures
import app.ads.AdLoadCallback
import app.ads.BannerAd
import app.ads.MediationAdConfiguration
import app.ads.MediationNativeAd
import app.ads.UnifiedAd
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.dorvador.sdk.mediation.dorvador.Ad

/**
 * A Dorvador unified request (MediationAdapter, format 1; its load listener is kind 25 of
 * ads.adapter.AdapterDispatcher): the server answers a banner (its HTML in a banner view, 320x50
 * when it names no size; tracking URLs pinged on an impression or a click) or a native ad; either is
 * reported loaded as this unified ad, any other type with code 505.
 */
class UnifiedAdProxy(
    @JvmField val params: MediationAdConfiguration,
    @JvmField val callback: AdLoadCallback,
) : UnifiedAd, AdEventListener {
    /**
     * Passed to the native ad, and used here to ping each tracking URL.
     */
    internal val loader = DorvadorAdLoader()
    /**
     * Written by the callback's return value, by this class's setListener, and by the anonymous
     * banner's setListener, which all write this same field.
     */
    private var listener: AdEventListener? = null
    private var banner: BannerAd? = null
    private var native: MediationNativeAd? = null
    /**
     * Recorded before the type is checked, so an unsupported type still leaves a price behind.
     */
    private var ecpm: Double? = null
    /**
     * Both tracking lists are filled only in the banner branch; for a native ad they stay null and
     * the proxy's event methods ping nothing.
     */
    private var clickTracking: List<String>? = null
    private var impressionTracking: List<String>? = null

    fun onAdLoaded(ad: Ad) {
        ecpm = ad.ecpm
        when (ad.adType) {
            AdType.BANNER -> {
                val view = DorvadorBannerView(params.context)
                // The view reports its events to this proxy, so they arrive at onAdImpression and
                // onAdClicked below.
                view.setListener(this)
                clickTracking = ad.tracking?.click
                impressionTracking = ad.tracking?.impression
                // Without HTML the view gets no content but is still reported loaded. A missing
                // size falls back per side: width 300 with no height gives 300x50.
                ad.html?.let {
                    view.setBannerAd(com.dorvador.sdk.mediation.dorvador.BannerAd(it, ad.size?.width ?: 320, ad.size?.height ?: 50))
                }
                // getPrice reads ecpm when it is called, not when the banner is built.
                banner = object : BannerAd {
                    override fun getView(): View = view
                    override fun setListener(listener: AdEventListener?) { this@UnifiedAdProxy.listener = listener }
                    override fun getAdType(): AdType = AdType.BANNER
                    override fun getLoadedAt(): Long = params.ttl
                    override fun getSdk(): SDK = SDK.DORVADOR
                    override fun getPrice(): Double? = ecpm
                }
                // A return value that is not an AdEventListener sets the listener to null,
                // replacing any listener set earlier.
                listener = callback.onSuccess(this) as? AdEventListener
            }
            AdType.NATIVE -> {
                native = DorvadorNativeAd(loader, ad, params)
                listener = callback.onSuccess(this) as? AdEventListener
                // The native ad gets the listener only when the callback returned one.
                listener?.let { native?.setListener(it) }
            }
            else -> AdFailures.report(505, "Unsupported Ad type received", callback)
        }
    }

    override fun getBannerAd(): BannerAd? = banner
    override fun getCustomFormatAd(): GamCustomFormatAd? = null
    override fun getNativeAd(): MediationNativeAd? = native
    override fun setListener(listener: AdEventListener?) { this.listener = listener }
    override fun getAdType(): AdType = AdType.UNIFIED
    override fun getLoadedAt(): Long = params.ttl
    override fun getSdk(): SDK = SDK.DORVADOR
    override fun getPrice(): Double? = ecpm

    /**
     * URLs are pinged on every call, so a repeated impression pings them again.
     */
    override fun onAdImpression() {
        impressionTracking?.forEach { loader.reportUrl(it) }
        listener?.onAdImpression()
    }

    override fun onAdClicked() {
        clickTracking?.forEach { loader.reportUrl(it) }
        listener?.onAdClicked()
    }
}
