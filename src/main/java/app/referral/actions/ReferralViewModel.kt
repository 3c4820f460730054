package app.referral.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.di.PlanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mironor.scanner.docs.referral.data.ActionItem
import mironor.scanner.docs.referral.data.BuyWithPointsResponse
import mironor.scanner.docs.referral.data.ReferralBenefitResponse
import mironor.scanner.docs.referral.data.ReferralResponse
import mironor.scanner.docs.referral.data.WalletResponse
import referral.AuthRepository

/**
 * The wallet and referral screens' shared state (built by ProviderFactory). Its actions
 * (FetchReferral, FetchReferralBenefit, FetchActionItems, AwardCoinsForItem, BuyItemWithPoints,
 * syncWallet) emit into these flows; the screens collect them.
 */
class ReferralViewModel(
    val authRepository: AuthRepository,
    val planRepository: PlanRepository,
    val prefs: PrefsStore,
    val application: AnalyticsTracker
) : ViewModel() {

    /** True while a request runs. */
    val loading = MutableSharedFlow<Boolean>()

    /** True once a fetch has ended in failure, so the retry button shows. */
    val fetchDone = MutableSharedFlow<Boolean>()

    /** The message of a failed request. */
    val error = MutableSharedFlow<String?>()

    val referral = MutableSharedFlow<ReferralResponse>()
    val referralBenefit = MutableSharedFlow<ReferralBenefitResponse>()
    val actionItems = MutableSharedFlow<List<ActionItem>>()
    val walletFlow = MutableSharedFlow<WalletResponse>()

    /** The last purchase with coins; the screen sets it back to null once shown. */
    val buyResult = MutableStateFlow<BuyWithPointsResponse?>(null)

    /** Coins just awarded for an action item; the wallet screen sets it back to null once shown. */
    val claimedCoins = MutableStateFlow<Int?>(null)

    /** The wallet's balance, as stored by the last syncWallet. */
    var totalPoints = 0

    // The same flows under the names that syncWallet and the screens use.
    val loadingFlow get() = loading
    val completedFlow get() = fetchDone
    val errorFlow get() = error
    val coinsEarned get() = claimedCoins
    val retryVisibleFlow get() = fetchDone
    val toastFlow get() = error
    val resultFlow get() = referralBenefit
    val buyResultFlow get() = buyResult
    val buyWithPointsResponse get() = buyResult
    val benefitsFlow get() = walletFlow

    /** Loads the wallet (balance, sale items, history). */
    fun load() {
        syncWallet()
    }

    /** Reloads the wallet and the action items, after a claim or a retry. */
    fun refresh() {
        syncWallet()
        viewModelScope.launch(Dispatchers.IO) { FetchActionItems(this@ReferralViewModel).execute() }
    }
}
