/*
 * Resumes a suspended text-recognition coroutine with the recognized result; both mode values
 * resume it the same way, with success.
 */
package app.home

import kotlin.coroutines.Continuation
import vision.text.TextResult

class TaskResumeCallback(val mode: Int, val continuation: Continuation<TextResult>) : (TextResult) -> Unit {
    override fun invoke(result: TextResult) {
        when (mode) {
            0 -> this.continuation.resumeWith(Result.success(result))
            else -> this.continuation.resumeWith(Result.success(result))
        }
    }
}
