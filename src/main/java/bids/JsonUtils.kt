package bids

import app.ads.GetLinkCall

/**
 * The bids of a header-bidding round (app.ads.SelectLowestPriceBid): each bidder's answer, an
 * AdSuccess holding the priced ad or an AdFailure; anything else is no bid and is left out.
 */
object JsonUtils {
    fun parseBids(bids: List<Any?>): List<GetLinkCall> = bids.filterIsInstance<GetLinkCall>()
}
