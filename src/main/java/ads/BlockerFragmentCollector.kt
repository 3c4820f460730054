package ads

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class BlockerFragmentCollector(
    private val start: Long,
    private val end: Long,
    private val viewModel: BlockerAdManager,
    private val config: AdUnitConfig
) : suspend (CoroutineScope) -> Unit {
    /** The form BlockerAdCountdownTimer launches (its last argument, the continuation, is unused). */
    constructor(start: Long, end: Long, viewModel: BlockerAdManager, config: AdUnitConfig, continuation: Continuation<*>?) :
        this(start, end, viewModel, config)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val adUnitId = config.adUnitId
        val tag = config.screenName
        val fragment: BlockerAdBlankFragment =
            withContext(Dispatchers.IO, BlockerAdFragmentCreator(viewModel, adUnitId as String?, tag as String?, null, null) as suspend CoroutineScope.() -> BlockerAdBlankFragment)
        // The add happens back on the caller's dispatcher after withContext returns, not on the IO
        // thread.
        viewModel.pendingAds.add(fragment)
    }
}
