package app.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Hides the progress on Main, then finishes with RESULT_OK and the output path under
 * "bg_removed_image". A null path throws at the cast before any result is set; a failed save only
 * hides the progress and sets no result.
 */
suspend fun BackgroundRemovalActivity.backgroundRemovalTask(bitmap: Bitmap, intent: Intent) {
    val outputPath = try {
        BackgroundRemovalActivity.removeBackground(this, this, bitmap)
    } catch (e: IOException) {
        withContext(Dispatchers.Main, HideProgressCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return
    }
    intent.putExtra("bg_removed_image", outputPath)
    val main = Dispatchers.Main
    withContext(main, HideProgressCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    setResult(Activity.RESULT_OK, intent)
    finish()
}
