package app.home

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text
import vision.text.TextResult

/**
 * The recogniser task's success listener (TaskAwaiter): hands the recognised text, as the app's
 * [TextResult] of its blocks, to [callback] (a TaskResumeCallback, which resumes the waiting
 * coroutine).
 */
class ShareDialog(private val callback: (TextResult) -> Unit) : OnSuccessListener<Text> {
    override fun onSuccess(text: Text) {
        callback(TextResult(text.textBlocks))
    }
}
