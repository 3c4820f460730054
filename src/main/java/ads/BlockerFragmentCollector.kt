package ads

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockerFragmentCollector(
    private val start: Long,
    private val end: Long,
    private val viewModel: BlockerAdManager,
    private val config: AdUnitConfig
) {
    /**
     * Creates the blocker fragment on the IO dispatcher and appends it to viewModel.pendingAds.
     */
    suspend fun collect() {
        val adUnitId = config.adUnitId
        val tag = config.tag
        val fragment: BlockerAdBlankFragment =
            withContext(Dispatchers.IO, BlockerAdFragmentCreator(viewModel, adUnitId, tag, null))
        viewModel.pendingAds.add(fragment)
    }
}
