package app.home2

import app.home2.refreshData as syncUsageOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeViewModel.refreshData(id: String) {
        // The id goes straight to syncUsageRecord, and nothing is returned or stored.
        profileRepository.syncUsageRecord(id)
    }

/**
 * The extension above as a coroutine body to launch (ClickRouter kind 27: the rating banner's
 * Play Store click syncs the usage record "rating-banner"). The continuation argument is the
 * launch's own and is not kept.
 */
class RefreshDataContinuation(
    private val viewModel: HomeViewModel,
    private val id: String,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Runs the body on the launch's continuation: its result, or COROUTINE_SUSPENDED while it
    // waits. Called through the alias: HomeViewModel's own refreshData(reason) would win over the
    // extension.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.syncUsageOf(id) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
