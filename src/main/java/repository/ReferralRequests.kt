/*
 * Each class here is a suspend function object that keeps a repository and the request's arguments
 * from its constructor. Calling it only builds a Retrofit Call for one endpoint, and running that
 * Call is left to whoever invokes the object. The referral, benefit, action-item and coin calls go
 * through referralApi, while the purchase goes through walletApi.
 */
package repository

import com.google.gson.JsonObject
import mironor.scanner.docs.referral.data.ActionItemApi
import mironor.scanner.docs.referral.data.BuyWithPointsResponse
import mironor.scanner.docs.referral.data.ReferralBenefitResponse
import mironor.scanner.docs.referral.data.ReferralResponse
import mironor.scanner.docs.referral.data.SaleItem
import referral.AuthRepository
import retrofit2.Call

// The calls that ReferralViewModel's actions pass to AuthRepository.getResult, one a class.

class FetchReferralRequest(private val repository: AuthRepository, private val token: String) :
    suspend () -> Call<ReferralResponse> {
    /**
     * The Call is built inside invoke, not in the constructor, so each invocation gets its own
     * Call; this matters because a Retrofit Call can be executed only once.
     */
    override suspend fun invoke(): Call<ReferralResponse> = repository.referralApi.getReferral(token)
}

class FetchReferralBenefitRequest(private val repository: AuthRepository, private val referralCode: String) :
    suspend () -> Call<ReferralBenefitResponse> {
    /**
     * The benefit is looked up by the referral code alone, with no session token.
     */
    override suspend fun invoke(): Call<ReferralBenefitResponse> = repository.referralApi.getReferralBenefit(referralCode)
}

class FetchActionItemsRequest(private val repository: AuthRepository, private val token: String) :
    suspend () -> Call<List<ActionItemApi>> {
    override suspend fun invoke(): Call<List<ActionItemApi>> = repository.referralApi.getActionItems(token)
}

class AwardCoinsRequest(private val repository: AuthRepository, private val token: String, private val toolCode: String) :
    suspend () -> Call<JsonObject> {
    /**
     * The token and toolCode go to awardCoins in that order, and the answer comes back as an
     * untyped JsonObject.
     */
    override suspend fun invoke(): Call<JsonObject> = repository.referralApi.awardCoins(token, toolCode)
}

class BuyWithPointsRequest(private val repository: AuthRepository, private val saleItem: SaleItem) :
    suspend () -> Call<BuyWithPointsResponse> {
    /**
     * Unlike the other calls, this one uses walletApi and sends the SaleItem itself, with no
     * token.
     */
    override suspend fun invoke(): Call<BuyWithPointsResponse> = repository.walletApi.buyWithPoints(saleItem)
}
