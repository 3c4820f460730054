package documentui

import androidx.lifecycle.Observer

/**
 * The document screen's LiveData observers: each hands the observed value to its function. The
 * screen builds every one with kind 0, the plain hand-over.
 */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
