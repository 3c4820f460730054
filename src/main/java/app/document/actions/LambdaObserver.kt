/*
 * Adapts a (Any?) -> Unit callback to a LiveData Observer by forwarding each changed value, with
 * hashCode taken from the callback to match equals.
 */
package app.document.actions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Exposes the wrapped callback, which equals compares against.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    // Equal to any other observer adapter that wraps the same callback.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
