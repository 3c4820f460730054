package referral

import app.common.ResultFetcher
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.referral.netwrok.PaymentApi
import mironor.scanner.docs.referral.netwrok.ReferralApi
import retrofit2.Call

/**
 * The referral and wallet calls (built by ServiceFactory from ReferralApi and PaymentApi), each
 * passed through getResult.
 */
class AuthRepository(
    val referralApi: ReferralApi,
    val walletApi: PaymentApi
) : ResultFetcher() {

    suspend fun <T> getResult(call: suspend () -> Call<T>): Result<T> = getResult(true, call)
}
