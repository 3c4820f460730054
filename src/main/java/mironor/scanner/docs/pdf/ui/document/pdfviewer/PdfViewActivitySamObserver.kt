/*
 * Wraps a Kotlin function as a lifecycle Observer that calls it with each changed value.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PdfViewActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Two observers are equal when both are function adapters with equal wrapped functions, so
     * wrappers around the same lambda match each other; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
