package app.ads

import android.content.Context
import com.dorvador.sdk.mediation.AdConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The end of the ads initialisation, run on the main thread (addDocumentsToListJob): the init
 * listener, if any, gets every partner's result (their AdapterStatus), in the partners' order.
 * The manager, context and configuration are those the initialisation ran with.
 */
class PostInitCoroutine(
    private val listener: AdsLoadCallback?,
    private val results: List<Any?>,
    private val adManager: AdManager,
    private val context: Context,
    private val configuration: AdConfiguration,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** LoadConfigJob: the listener hears the results, then the preload of the ads starts. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = {
            LoadConfigJob(listener, results as List<AdUnit>?, adManager, context, configuration).run()
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
