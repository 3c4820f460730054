package app.common

import android.os.Handler
import app.chat.ui.TypingAnimator
import kotlin.jvm.internal.Ref

/**
 * A runnable whose [tag] tells what it does:
 * - 15: the typing dots of an answer that is loading: shows 1 to 3 dots in turn and posts itself
 *   again on [handler] every 400 ms, until the handler's callbacks are removed.
 */
class TaggedRunnable(
    private val target: Any?,
    private val counter: Ref.IntRef,
    private val handler: Handler,
    private val tag: Int,
) : Runnable {
    override fun run() {
        when (tag) {
            15 -> {
                (target as TypingAnimator).textView.text = ".".repeat(counter.element)
                counter.element = counter.element % 3 + 1
                handler.postDelayed(this, 400)
            }
        }
    }
}
