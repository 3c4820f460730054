package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureGateContinuation(private val viewModel: BlockerAdManager) {
    /**
     * When the IO-thread check passes, starts the blocker timer on the main thread in GlobalScope,
     * so it outlives this coroutine.
     */
    suspend fun execute() {
        val isEligible = withContext(Dispatchers.IO, BlockerAdEligibilityCheck(viewModel, null) as suspend CoroutineScope.() -> Boolean)
        if (isEligible) {
            GlobalScope.launch(Dispatchers.Main, block = BlockerAdTimerStarter(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
