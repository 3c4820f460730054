package app.ads

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.InitializationCallback

/**
 * One partner's SDK start, as a task of the ads initialisation (addDocumentsToListJob starts one
 * per enabled partner and awaits them all): the adapter initialises its SDK with [configuration];
 * when it reports back, the answer is logged (INIT_RESPONSE, with the failure's message) and the
 * task ends with the partner's AdapterStatus (ready or not), which the init listener receives.
 */
class FolderDiffCallback(
    private val adapterFactory: AdCallbacks,
    private val context: Context,
    private val configuration: MediationConfiguration,
    private val adManager: AdManager,
    private val adPartnerName: String,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { initialize() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /** The partner's SDK start (AwaitAdLoad.kt): the adapter answers through AdLoadCallback. */
    private suspend fun initialize(): AdapterStatus =
        awaitAdLoad(adapterFactory, context, configuration, adManager, adPartnerName) as AdapterStatus
}
