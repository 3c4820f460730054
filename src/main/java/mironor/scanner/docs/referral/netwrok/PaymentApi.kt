package mironor.scanner.docs.referral.netwrok

import mironor.scanner.docs.referral.data.BuyWithPointsResponse
import mironor.scanner.docs.referral.data.SaleItem
import mironor.scanner.docs.referral.data.WalletResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The wallet calls of the app's backend: the coin balance with its sale items and history, and
 * buying a sale item with coins. The paths are worked out from the callers' names.
 */
interface PaymentApi {

    @GET("/v0/wallet")
    fun getWallet(
        @Header("LongAuthorization") permaToken: String
    ): Call<WalletResponse>

    @POST("/v0/buy-with-points")
    fun buyWithPoints(
        @Body saleItem: SaleItem
    ): Call<BuyWithPointsResponse>
}
