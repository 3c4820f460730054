package app.ads.loader

import app.ads.MediationAdError
import app.ads.AdEventListener
import app.ads.AdLoadCallback
import app.ads.MediationAdConfiguration
import com.dorvador.sdk.mediation.dorvador.Ad
import pool.AdLoadedListener

/**
 * A Dorvador native request (MediationAdapter, format 1): the request's [callback] and the [loader]
 * that asks the ad server; the load's listener is a second handler made from the first, the
 * callback and the request, which hands the loaded ad to the callback as a DorvadorNativeAd (the
 * callback's answer listens to its events) or passes the failure on.
 */
class DorvadorNativeHandler() : AdLoadedListener {
    var callback: AdLoadCallback? = null
    internal val loader: DorvadorAdLoader by lazy { owner?.loader ?: DorvadorAdLoader() }
    var result: AdEventListener? = null
    private var owner: DorvadorNativeHandler? = null
    private var params: MediationAdConfiguration? = null

    constructor(owner: DorvadorNativeHandler, callback: AdLoadCallback, params: MediationAdConfiguration) : this() {
        this.owner = owner
        this.callback = callback
        this.params = params
    }

    override fun onAdLoaded(ad: Ad) {
        val nativeAd = DorvadorNativeAd(loader, ad, params!!)
        result = callback?.onSuccess(nativeAd) as? AdEventListener
        result?.let { nativeAd.setListener(it) }
    }

    override fun onAdFailed(adError: MediationAdError) {
        callback?.onError(adError)
    }
}
