/*
 * Wraps one interstitial-style load from the Vungle SDK behind the AdInstance interface, with
 * behaviour chosen by the integer mode passed to the constructor. loadAd creates the
 * InterstitialAd, registers this object as its listener, and then either loads it directly or
 * first fetches a bid and loads the bid's markup. The SDK then calls the listener methods, which
 * forward success or failure to the stored callback. The bid path writes price before it calls
 * load, so the price is already set when onAdLoaded hands this object to onSuccess.
 */
package app.bidding

import app.ads.MediationAdError
import app.ads.AdInstance
import app.ads.AdLoadCallback
import app.ads.MediationAdConfiguration
import app.ads.AdResponseCallback
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import util.CursorUtil

/**
 * Mode 0 reports AdType.APP_OPEN and every other value reports AdType.UNIFIED_AOI. VungleAdapter
 * in this document passes 0 from onAdClosed and 1 from onAdOpened.
 */
class InterstitialLoadListener(
    val request: MediationAdConfiguration,
    callback: AdResponseCallback,
    val mode: Int
) : AdInstance, InterstitialAdListener {

    /**
     * The constructor's AdResponseCallback is stored under the AdLoadCallback type, so every
     * result in this class goes out through onSuccess or onError only.
     */
    val callback: AdLoadCallback = callback

    /**
     * loadAd sets this before any load starts. The bid result reads it again later, and in mode 0
     * onAdEnd clears its listener.
     */
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var price: Double? = null

    override fun getAdType(): AdType {
        return when (mode) {
            0 -> AdType.APP_OPEN
            else -> AdType.UNIFIED_AOI
        }
    }

    /**
     * Every mode returns request.ttl unchanged.
     */
    override fun getLoadedAt(): Long {
        return when (mode) {
            0 -> request.ttl
            1 -> request.ttl
            else -> request.ttl
        }
    }

    override fun getPrice(): Double? {
        return when (mode) {
            0 -> price
            1 -> price
            else -> price
        }
    }

    override fun getSdk(): SDK {
        return when (mode) {
            0 -> SDK.LIFTOFF
            1 -> SDK.LIFTOFF
            else -> SDK.LIFTOFF
        }
    }

    /**
     * Passes this instance itself as the loaded ad, so the receiver reads price, type and SDK from
     * the getters above.
     */
    override fun onAdLoaded(baseAd: BaseAd) {
        when (mode) {
            0 -> callback.onSuccess(this)
            1 -> callback.onSuccess(this)
            else -> callback.onSuccess(this)
        }
    }

    /**
     * The SDK's error code and message are copied into MediationAdError without remapping, in
     * every mode.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        when (mode) {
            0 -> callback.onError(MediationAdError(adError.code, adError.errorMessage))
            1 -> callback.onError(MediationAdError(adError.code, adError.errorMessage))
            else -> callback.onError(MediationAdError(adError.code, adError.errorMessage))
        }
    }

    override fun onAdImpression(baseAd: BaseAd) {
        when (mode) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onAdClicked(baseAd: BaseAd) {
        when (mode) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        when (mode) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onAdStart(baseAd: BaseAd) {
        when (mode) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    /**
     * In mode 0 a playback failure is dropped. In other modes it reaches the same onError that
     * load failures use.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        when (mode) {
            0 -> {}
            else -> callback.onError(MediationAdError(adError.code, adError.errorMessage))
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {
        when (mode) {
            // Only mode 0 detaches this listener once playback ends, so later SDK events for that
            // ad no longer reach this object.
            0 -> interstitialAd?.setAdListener(null)
            1 -> {}
            else -> {}
        }
    }

    /**
     * appId may be null. In that case, as when request.headersBinding is false, the ad loads
     * without a bid request.
     */
    fun loadAd(appId: String?) {
        when (mode) {
            0 -> {
                val config = AdConfig()
                val placementId = request.adUnitId

                val ad = InterstitialAd(
                    request.context,
                    placementId,
                    config
                )
                interstitialAd = ad
                ad.setAdListener(this)

                // Bid path: requestAd runs through CursorUtil.subscribe. A failure becomes error
                // code 204 with the exception's message. A result takes the first seatbid and its
                // first bid, records bid.price and loads bid.adm. If the response, the seatbid
                // list or the bid list is null or empty, neither load nor the callback is invoked.
                if (request.headersBinding && appId != null) {
                    CursorUtil.subscribe(requestAd(
                        placementId,
                        appId
                    ), { e ->
                        callback.onError(MediationAdError(204, e.message))
                    }) { u ->
                        u?.let {
                            u.seatbid?.firstOrNull()?.let {
                                it.bid?.firstOrNull()?.let { bid ->
                                    price = bid.price
                                    // Goes through the property with a safe call, so the markup
                                    // goes to whichever ad the field holds when the result
                                    // arrives.
                                    interstitialAd?.load(bid.adm)
                                }
                            }
                        }
                    }
                } else {
                    ad.load()
                }
            }
            else -> {
                // Same steps as mode 0, with named locals in place of chained lets; the outcome is
                // identical.
                val config = AdConfig()
                val placementId = request.adUnitId

                val ad = InterstitialAd(
                    request.context,
                    placementId,
                    config
                )
                interstitialAd = ad
                ad.setAdListener(this)

                if (request.headersBinding && appId != null) {
                    CursorUtil.subscribe(requestAd(
                        placementId,
                        appId
                    ), { e ->
                        callback.onError(MediationAdError(204, e.message))
                    }) { v ->
                        v?.let {
                            val ifc = v.seatbid?.firstOrNull()
                            ifc?.let {
                                val bid = ifc.bid?.firstOrNull()
                                bid?.let {
                                    price = bid.price
                                    interstitialAd?.load(bid.adm)
                                }
                            }
                        }
                    }
                } else {
                    ad.load()
                }
            }
        }
    }
}
