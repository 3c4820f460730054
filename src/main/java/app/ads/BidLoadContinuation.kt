/*
 * Stores the suspended state of AdManager.loadAdsSequentiallyWithFallback; its fields keep the
 * request, listener, placement, ad unit, a shared flag and two iterators between suspensions, and
 * each resume re-enters that method with this object instead of its four arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import com.dorvador.sdk.mediation.Placement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class BidLoadContinuation(
    private val outer: AdManager,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    // propriedades
    var manager: AdManager? = null
    var adRequest: AdLoadContext? = null
    var config: AdLoadListener? = null
    var placement: Placement? = null
    var adUnitId: String? = null
    var loadState: Ref.BooleanRef? = null
    var iterator: Iterator<*>? = null
    var iterator2: Iterator<*>? = null     // segundo iterator
    var result: Any? = null
    var label: Int = 0




    override fun invokeSuspend(result: Result<Any?>): Any? {
        // guarda resultado (label = label | MIN_VALUE)
        this.result = result
        // Keeps label's low bits and sets its top bit, so after a resume label is negative.
        this.label = this.label or Integer.MIN_VALUE

        // delega para a implementação que contém a lógica
        return outer.loadAdsSequentiallyWithFallback(null, null, null, null, this)
    }
}
