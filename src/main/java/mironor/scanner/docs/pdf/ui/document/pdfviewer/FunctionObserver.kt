/*
 * Wraps a one-argument lambda as a LiveData Observer and forwards each changed value to it.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
