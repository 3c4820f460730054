package app.bidding

import app.ads.MediationAdError
import app.ads.AdLoadCallback
import app.ads.AdResponseCallback
import app.ads.ClickDismissListener
import app.ads.MediationAdConfiguration
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.SDK
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError

/**
 * A Liftoff rewarded ad request (VungleAdapter.onAdClicked): the SDK's rewarded ad, the bid price
 * when it was loaded from a bid, and the load callback. As the SDK's listener it hands the loaded
 * ad to the callback and reports a failed load or play with the SDK's code and message.
 */
class LiftoffRewardedAd(
    val request: MediationAdConfiguration,
    callback: AdResponseCallback,
) : ClickDismissListener, RewardedAdListener {

    val adCallback: AdLoadCallback = callback

    var rewardedAd: RewardedAd? = null

    @get:JvmName("getBidPrice")
    var price: Double? = null

    override fun getAdType(): AdType = AdType.REWARDED

    override fun getLoadedAt(): Long = request.ttl

    override fun getSdk(): SDK = SDK.LIFTOFF

    override fun getPrice(): Double? = price

    override fun onAdLoaded(baseAd: BaseAd) {
        adCallback.onSuccess(this)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        adCallback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    override fun onAdClicked(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        adCallback.onError(MediationAdError(adError.code, adError.errorMessage))
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }

    override fun onAdRewarded(baseAd: BaseAd) {
    }
}
