/*
 * Drives the chat screen from observed values and adapter callbacks. Type 0 dims and disables the
 * container while the chat sheet loads. The default type builds the adapter once, wiring in types
 * 1 and 2 of this class plus two suppliers, then submits each message list. Types 1 and 2 hand a
 * String to the overload below, which records a question or applies a rename.
 */
package app.assistant

import chat.SpeechOutput as AudioPlaybackListener
import app.callbacks.CallbackTask
import app.chat.ui.ChatAdapter
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import kotlin.jvm.internal.Lambda

// Callback for the chat screen; [type] selects which action runs.
class ChatAssistanceAction(@JvmField val fragment: ChatAssistanceFragment,
                           @JvmField val type: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val state = p1 as LoadingState
                // States for other sheets are ignored and leave the container as it was.
                if (state.sheet == SheetType.CHAT_UI) {
                    if (state.isLoading) {
                        fragment.binding.container.isEnabled = false
                        fragment.binding.container.alpha = 0.3f
                    } else {
                        fragment.binding.container.isEnabled = true
                        fragment.binding.container.alpha = 1.0f

                    }
                }
            }

            1 -> {
                // Calls the String overload, which checks type again; type 2 falls into that
                // overload's else branch and renames.
                this.invoke(p1 as String)
            }

            2 -> {
                this.invoke(p1 as String)
            }

            else -> {
                val messages = p1 as List<ChatMessage>
                // The joined string is built but not used.
                messages.joinToString(transform = ChatMessageSeparator.SEPARATOR)
                // The adapter is built on the first list only and reused afterwards, so later
                // lists only go through submitList.
                if (fragment.chatAdapter == null) {
                    fragment.chatAdapter = ChatAdapter(
                        fragment.userName,
                        (fragment.requireActivity() as AudioPlaybackListener),
                        ChatAssistanceAction(fragment, 1),
                        ChatAssistanceSupplier(fragment, 0),
                        ChatAssistanceAction(fragment, 2),
                        ChatAssistanceSupplier(fragment, 1)
                    )
                    fragment.binding.listContainer.adapter = fragment.chatAdapter

                }

                fragment.chatAdapter?.submitList(messages)
                fragment.binding.listContainer.postDelayed(
                    CallbackTask(24, fragment, messages),
                    200
                )
            }
        }
    }

    fun invoke(value: String) {
        when (type) {
            1 -> {
                // Stored as documentName so that supplier type 0 can resend it later with the flag
                // set to true.
                fragment._questionCallback(value, false)
                fragment.documentName = value
            }

            else -> {
                fragment._renameCallback(value)
                fragment.binding.titleText.text = value
                return
            }
        }
    }
}
