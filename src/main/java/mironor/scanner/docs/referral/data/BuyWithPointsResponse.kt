package mironor.scanner.docs.referral.data

import H6.b_2

/**
 * saleItem defaults to null and is a var so it can be set after construction.
 */
data class BuyWithPointsResponse(
    @b_2("response") val response: String,
    val image: String,
    var saleItem: SaleItem? = null
)
