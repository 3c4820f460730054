/*
 * Answers zero-argument adapter callbacks for the chat screen. Type 0 re-sends the documentName
 * recorded by ChatAssistanceAction type 1, sends nothing for a null or blank name, and returns
 * Unit.
 */
package app.assistant

import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import kotlin.jvm.internal.Lambda

// Type 0 resends the stored question; other types report whether loading is in progress.
class ChatAssistanceSupplier(@JvmField val fragment: ChatAssistanceFragment,
                             @JvmField val type: Int) : Lambda<Any>(0) , () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                fragment.documentName?.takeIf { !it.isBlank() }?.let { name ->
                    fragment._questionCallback(name, true)
                }
            }

            else -> {
                // Returns a Boolean that is true only while stateLiveData holds LOADING; a null
                // stateLiveData gives false.
                return fragment.stateLiveData?.value == mironor.scanner.docs.mironor_ai.data.pojo.LoadState.LOADING
            }
        }
        return Unit
    }
}
