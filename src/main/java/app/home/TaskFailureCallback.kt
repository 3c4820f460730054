package app.home

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import vision.text.TextResult

/**
 * The recogniser task's failure listener (TaskAwaiter): resumes the waiting coroutine with the
 * task's exception, so that `awaitWithFallback` can try the other recogniser. [mode] says which
 * recogniser's task it listens to (0 the first tried, 1 the second), as TaskResumeCallback's.
 */
class TaskFailureCallback(val mode: Int, val continuation: Continuation<TextResult>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
