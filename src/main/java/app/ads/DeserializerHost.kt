package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fresh load that LoadAdCoroutine launches in the manager's scope when the placement's cache
 * has no ad for the request and no header bidding is in play: the whole load again
 * (AdManager.loadAd: config, placement, cache, then a fresh request of the placement's ad units).
 * [completion] is the decompiled coroutine's own argument: LoadAdCoroutine passes null.
 */
class DeserializerHost(
    private val request: AdLoadContext,
    private val manager: AdManager,
    private val listener: MediationAdListener,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.loadAd(request, listener)
}
