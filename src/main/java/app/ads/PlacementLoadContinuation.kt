/*
 * Stores the suspended state of AdManager.loadAdsInParallelWithFallback; its fields carry the
 * request, listener, placement, ad unit, shared flag, iterator and candidate list across
 * suspensions, and invokeSuspend re-enters that method with this object instead of its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import com.dorvador.sdk.mediation.Placement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlacementLoadContinuation(
    private val outer: AdManager,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    // Propriedades usadas pelo estado interno
    var manager: AdManager? = null
    var placement: Placement? = null
    var adUnitId: String? = null
    var adRequest: AdLoadContext? = null
    var config: AdLoadListener? = null
    var loadState: kotlin.jvm.internal.Ref.BooleanRef? = null
    var iterator: Iterator<*>? = null
    var candidates: ArrayList<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label marks the resumed call, and the lower bits are kept.
        this.label = this.label or Integer.MIN_VALUE
        return outer.loadAdsInParallelWithFallback(null, null, null, null, this)
    }
}
