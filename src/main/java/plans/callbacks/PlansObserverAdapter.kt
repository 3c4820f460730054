/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each value to it.
 * Equality and hash come only from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package plans.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PlansObserverAdapter(
    private val kind: Int,
    private val callback: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (callback as Function1<Any?, Any?>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode() = callback.hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
