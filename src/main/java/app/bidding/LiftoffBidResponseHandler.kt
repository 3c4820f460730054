/*
 * Acts as a one-argument callback: kind 0 reports the given Throwable's message to the owner's
 * callback as an error, and any other kind treats the value as a bid response.
 */
package app.bidding

import app.ads.MediationAdError
import com.dorvador.sdk.mediation.liftoff.LiftoffAdResponse

class LiftoffBidResponseHandler(
    private val owner: InterstitialLoadListener,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as Throwable
                owner.callback.onError(
                    MediationAdError(
                        204,
                        error.message
                    )
                )
            }

            else -> {
                // Only the first bid of the first seat bid is used; a null response or an empty
                // list at either level sets no price and loads nothing into the interstitial ad.
                val response =
                    value as LiftoffAdResponse?

                response
                    ?.seatbid
                    ?.firstOrNull()
                    ?.bid
                    ?.firstOrNull()
                    ?.let { bid ->

                        owner.price = bid.price

                        owner.interstitialAd?.load(
                            bid.adm
                        )
                    }
            }
        }
    }
}
