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
import mironor.scanner.docs.referral.data.WalletHistory
import mironor.scanner.docs.referral.data.WalletResponse
import mironor.scanner.docs.core.data.entities.Result
import referral.AuthRepository

/**
 * The wallet and referral screens' shared state (built by ProviderFactory). Its actions
 * (FetchReferral, FetchReferralBenefit, FetchActionItems, AwardCoinsForItem, BuyItemWithPoints,
 * syncWallet) emit into these flows; the screens collect them.
 */
// syncWallet: WalletSyncContinuation.kt beside this class.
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
    /** The last wallet (null before the first load): the screens collect it once resumed, after their load has run. */
    val walletFlow = MutableStateFlow<WalletResponse?>(null)

    /** The last purchase with coins; the screen sets it back to null once shown. */
    val buyResult = MutableStateFlow<BuyWithPointsResponse?>(null)

    /** Coins just awarded for an action item; the wallet screen sets it back to null once shown. */
    @JvmField val claimedCoins = MutableStateFlow<Int?>(null)

    /**
     * Whether a purchase with coins shows the in-list redeem toast (true) or the success screen
     * (false, BenefitsListFragment.handleBuyResult). Nothing in the tree sets it.
     */
    val canBuyWithPoints = MutableStateFlow(false)

    /** Read by the referral benefit screen's continue button before it closes; nothing sets it. */
    var isEnabled = false

    /** The wallet's balance, as stored by the last syncWallet. */
    var totalPoints = 0

    /** The user's coins under the name the benefits list reads (the redeem sheet's balance). */
    val userPoints: Int
        get() = totalPoints

    // The same flows under the names that syncWallet and the screens use.
    val loadingFlow get() = loading
    val completedFlow get() = fetchDone
    val errorFlow get() = error
    val coinsEarned get() = claimedCoins
    val retryVisibleFlow get() = fetchDone
    val toastFlow get() = error
    /** The wallet screen's names: its toasts (the error messages) and its claim-success events. */
    val toastMessage get() = error
    val claimSuccessEvent get() = claimedCoins
    val resultFlow get() = referralBenefit
    val buyResultFlow get() = buyResult
    val buyWithPointsResponse get() = buyResult
    val benefitsFlow get() = walletFlow

    /** The wallet's history for the transaction tabs: every entry, Referral ones, Purchase/Redeemed ones. */
    val allTransactions = MutableStateFlow<List<WalletHistory>?>(null)
    val referralTransactions = MutableStateFlow<List<WalletHistory>?>(null)
    val premiumTransactions = MutableStateFlow<List<WalletHistory>?>(null)

    suspend fun fetchAllTransactions() {
        fetchHistory()?.let { allTransactions.value = it }
    }

    suspend fun fetchReferralTransactions() {
        fetchHistory()?.let { history -> referralTransactions.value = history.filter { it.cat == "Referral" } }
    }

    suspend fun fetchPremiumTransactions() {
        fetchHistory()?.let { history -> premiumTransactions.value = history.filter { it.cat == "Purchase" || it.cat == "Redeemed" } }
    }

    /** Fetches the wallet as syncWallet does and gives its history, or null (the error emitted) on failure. */
    private suspend fun fetchHistory(): List<WalletHistory>? {
        val vault = PrefsStore.getString(prefs, "permaTokenAuth") ?: ""
        val fetchRes = authRepository.getResult { authRepository.walletApi.getWallet(vault) }
        if (fetchRes.status == Result.Status.SUCCESS) return fetchRes.data?.walletHistory
        error.emit(fetchRes.message)
        return null
    }

    /** The referral screen's fetch (its retry): the user's referral link, coins and history. */
    suspend fun fetchReferral() {
        FetchReferral(this).execute()
    }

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
