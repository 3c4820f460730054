/*
 * Wraps a callback-style ad load as a suspend call by passing the continuation, manager, placement
 * id and ad unit into an AdLoadCallback.
 */
package app.ads

import android.content.Context
import app.ads.AdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Calls [loader].initialize2(context, adUnit, callback) and suspends until the callback resumes.
 */
internal suspend fun awaitAdLoad(
    loader: AdCallbacks,
    context: Context,
    adUnit: MediationConfiguration,
    adManager: AdManager,
    placementId: String
): Any? = suspendCancellableCoroutine { cont: CancellableContinuation<Any?> ->
    loader.initialize2(context, adUnit, AdLoadCallback(adManager, placementId, cont, adUnit))
    // The block's value is ignored; the function's result comes only from whatever resumes cont.
    Unit
}
