/*
 * Recognizes text in an image with two ML Kit text recognizer clients, one built with Devanagari
 * options and one with Latin options. Each attempt suspends until the task's success or failure
 * listener resumes the coroutine. awaitWithFallback tries the Devanagari client first; if awaiting
 * it throws, it sends the same image to the Latin client.
 */
package app.home

import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions as RemoteTaskFallbackService
import kotlin.coroutines.suspendCoroutine
import com.google.mlkit.vision.text.latin.TextRecognizerOptions as RemoteTaskService
import com.google.mlkit.vision.common.InputImage as CloudRequest
import com.google.mlkit.vision.text.TextRecognition as CoroutineLauncher
import vision.text.TextResult

class TaskAwaiter {
    val primaryService = CoroutineLauncher.getClient(RemoteTaskService(null))

    val fallbackService = CoroutineLauncher.getClient(RemoteTaskFallbackService(null))

    suspend fun awaitTaskResult(request: CloudRequest): TextResult {
        // A Task calls only one of its success or failure listeners, so the continuation is
        // resumed once.
        return suspendCoroutine { continuation ->
            val task = fallbackService.process(request)
            task.addOnSuccessListener(ShareDialog(TaskResumeCallback(0, continuation)))
                .addOnFailureListener(TaskFailureCallback(0, continuation))
        }
    }

    suspend fun awaitWithFallback(request: CloudRequest): TextResult {
        try {
            val result = this.awaitTaskResult(request)
            return result
        } catch (exception: Exception) {
            exception.message
            // The first attempt failed, so the request goes to the other service.
            return suspendCoroutine { continuation ->
                val task = primaryService.process(request)
                task.addOnSuccessListener(ShareDialog(TaskResumeCallback(1, continuation)))
                    .addOnFailureListener(TaskFailureCallback(1, continuation))
            }
        }
    }
}
