/*
 * Buy-with-points reply; Gson binds "response" by annotation and image by name, while saleItem
 * stays reassignable.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class BuyWithPointsResponse(
    @SerializedName("response") val response: String,
    val image: String,
    var saleItem: SaleItem? = null
)
