/*
 * Filters the catalog items that match the spec, wraps each in a callback flow and combines them,
 * keeping the first value unlike DefaultBankListAdapter; each changed result goes to the sink
 * along with the spec.
 */
package app.spec

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import network.NetworkRegistrationJob

class SpecFlowCollector(
    private val catalog: AdLoadContext,
    private val spec: BitmapTask,
    private val sink: ActivityResultHandler
) {
    suspend fun collect() {
        val allowed = catalog.items.filter { it.matches(spec) }
        val flows = allowed.map { callbackFlow(NetworkRegistrationJob(it)) }
        combineTransform(flows, EmitDistinctLambda).distinctUntilChanged().collect { result ->
            sink.handle(result, spec)
        }
    }
}
