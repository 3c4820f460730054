/*
 * Serves as the mediation adapter that turns each AdCallbacks entry point into a Vungle SDK load.
 * initialize2 starts the SDK with an InitCallback that holds this adapter. Each load method builds
 * a holder for the callback, creates the matching SDK ad and registers the holder as its listener.
 * It then loads the ad directly, or, when request.headersBinding is true and appId is set, after a
 * bid request whose first bid supplies price and markup. The entry points map to formats this way:
 * onLoadStarted is native, onLoadFailed is interstitial, onShowRequested is banner, onAdOpened and
 * onAdClosed go through InterstitialLoadListener, and onAdClicked is rewarded.
 */
package app.bidding

import android.content.Context
import app.ads.MediationAdError
import app.ads.AdCallbacks
import app.ads.MediationAdConfiguration
import app.ads.MediationAdSize
import app.ads.AdResponseCallback
import app.ads.AdResponseHandler
import app.ads.MediationConfiguration
import app.ads.AdFailures
import com.vungle.ads.AdConfig
import com.vungle.ads.InterstitialAd
import com.vungle.ads.NativeAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.VungleAdSize
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleBannerView
import startup.InitCallback
import listeners.InitializationCallback
import util.CursorUtil

class VungleAdapter : AdCallbacks {

    /**
     * Every load method reads this. While it is null, each one skips the bid request and loads the
     * ad directly.
     */
    var appId: String? = null

    override fun initialize2(
        context: Context,
        configuration: MediationConfiguration,
        loadCallback: InitializationCallback
    ) {
        // All four fields are set before VungleAds.init is called, and that call receives this
        // object as its listener.
        val initListener = InitCallback()

        initListener.context = context
        initListener.configuration = configuration
        initListener.adapter = this
        initListener.loadCallback = loadCallback

        VungleAds.init(context, configuration.configId, initListener)
    }

    override fun onLoadStarted(
        request: MediationAdConfiguration,
        callback: AdResponseCallback
    ) {
        val holder = LiftoffInterstitialAd(
            request,
            callback
        )

        // Copied into a local so the null check below smart-casts it, because a var property could
        // change between the check and its use.
        val appId = this.appId
        val placementId = request.adUnitId

        // The native ad takes no AdConfig, unlike the interstitial and rewarded ads below.
        val ad = NativeAd(
            request.context,
            placementId
        )
        holder.nativeAd = ad
        ad.setAdListener(holder)

        if (request.headersBinding && appId != null) {
            // Bid handling matches the other formats: a failure gives code 204 with the
            // exception's message, and only the first bid of the first seatbid is used, with its
            // price stored on the holder before its markup is loaded.
            CursorUtil.subscribe(requestAd(
                placementId,
                appId
            ), { e ->
                holder.adCallback.onError(MediationAdError(204, e.message))
            }) { u ->
                u?.let {
                    u.seatbid?.firstOrNull()?.let {
                        it.bid?.firstOrNull()?.let { bid ->
                            holder.price = bid.price
                            holder.nativeAd?.load(bid.adm)
                        }
                    }
                }
            }
        } else {
            ad.load()
        }
    }

    override fun onLoadSucceeded(request: MediationAdConfiguration, callback: AdResponseCallback) {
    }

    override fun onLoadFailed(
        request: MediationAdConfiguration,
        callback: AdResponseCallback
    ) {
        // InterstitialShowAdapter keeps the callback for load results and later gets display
        // events through its presenter.
        val holder = InterstitialShowAdapter(
            request,
            callback
        )

        val appId = this.appId
        val config = AdConfig()
        val placementId = request.adUnitId

        val ad = InterstitialAd(
            request.context,
            placementId,
            config
        )
        holder.interstitialAd = ad
        ad.setAdListener(holder)

        if (request.headersBinding && appId != null) {
            CursorUtil.subscribe(requestAd(
                placementId,
                appId
            ), { e ->
                holder.callback.onError(MediationAdError(204, e.message))
            }) { u ->
                u?.let {
                    u.seatbid?.firstOrNull()?.let {
                        it.bid?.firstOrNull()?.let { bid ->
                            holder.price = bid.price
                            holder.interstitialAd?.load(bid.adm)
                        }
                    }
                }
            }
        } else {
            ad.load()
        }
    }

    override fun onShowRequested(request: MediationAdConfiguration, handler: AdResponseHandler) {
        val holder = LiftoffBannerAd(
            request,
            handler
        )

        val appId = this.appId
        val placementId = request.adUnitId

        // The default size is BANNER. If the first entry of request.adSize is present and
        // non-null, it is replaced by the size the SDK picks for that width, height and placement;
        // for example, a 320×50 entry passes 320, 50 and the placement id.
        var size = VungleAdSize.BANNER
        (request.adSize?.firstOrNull() as MediationAdSize?)?.let {
            size = VungleAdSize.getValidAdSizeFromSize(
                it.width,
                it.height,
                placementId
            )
        }
        val ad = VungleBannerView(
            request.context,
            placementId,
            size
        )
        holder.bannerView = ad
        ad.setAdListener(holder)

        if (request.headersBinding && appId != null) {
            CursorUtil.subscribe(requestAd(
                placementId,
                appId
            ), { e ->
                holder.adCallback.onError(MediationAdError(204, e.message))
            }) { u ->
                var found = false
                // found becomes true only when a bid exists, bannerView is non-null and its load
                // has been called.
                u?.let {
                    u.seatbid?.firstOrNull()?.let {
                        it.bid?.firstOrNull()?.let { bid ->
                            holder.price = bid.price
                            holder.bannerView?.let { banner ->
                                banner.load(bid.adm)
                                found = true
                            }
                        }
                    }
                }
                // Unlike the other formats, a missing bid or banner here reaches AdFailures.report with code
                // 206 and the holder's callback.
                if (!found) {
                    AdFailures.report(206, "Invalid bid", holder.adCallback)
                }
            }
        } else {
            ad.load()
        }
    }

    override fun onAdOpened(request: MediationAdConfiguration, callback: AdResponseCallback) {
        // Mode 1 makes the listener report AdType.UNIFIED_AOI and pass playback failures to the
        // callback.
        val listener = InterstitialLoadListener(
            request,
            callback,
            1
        )

        // Passes the appId field directly; loadAd skips the bid request when it is null.
        listener.loadAd(appId)
    }

    override fun onAdClosed(request: MediationAdConfiguration, callback: AdResponseCallback) {
        // Mode 0 makes the listener report AdType.APP_OPEN, ignore playback failures and detach
        // itself when playback ends.
        val listener = InterstitialLoadListener(
            request,
            callback,
            0
        )

        listener.loadAd(appId)
    }

    override fun onAdClicked(request: MediationAdConfiguration, callback: AdResponseCallback) {
        val holder = LiftoffRewardedAd(
            request,
            callback
        )

        val appId = this.appId
        val config = AdConfig()
        val placementId = request.adUnitId

        // The rewarded ad follows the same direct or bid load path as the other formats, with its
        // holder receiving the price.
        val ad = RewardedAd(
            request.context,
            placementId,
            config
        )
        holder.rewardedAd = ad
        ad.setAdListener(holder)

        if (request.headersBinding && appId != null) {
            CursorUtil.subscribe(requestAd(
                placementId,
                appId
            ), { e ->
                holder.adCallback.onError(MediationAdError(204, e.message))
            }) { u ->
                u?.let {
                    u.seatbid?.firstOrNull()?.let {
                        it.bid?.firstOrNull()?.let { bid ->
                            holder.price = bid.price
                            holder.rewardedAd?.load(bid.adm)
                        }
                    }
                }
            }
        } else {
            ad.load()
        }
    }

    override fun onAdExpired(request: MediationAdConfiguration, callback: AdResponseCallback) {
    }
}
