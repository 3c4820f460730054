/*
 * Maps every chat message to a single comma, so joinToString over three messages gives ",, ,, ,".
 */
package app.assistant

import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import kotlin.jvm.internal.Lambda

class ChatMessageSeparator(arity: Int) : Lambda<CharSequence>(arity), (ChatMessage) -> CharSequence {
    override fun invoke(it: ChatMessage): CharSequence = ","
    companion object{
        @JvmField
        val SEPARATOR=ChatMessageSeparator(1)
    }
}
