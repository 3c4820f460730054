package app.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hides the progress on Main, then finishes with RESULT_OK and the output path under
 * "bg_removed_image". A null path throws at the cast before any result is set.
 */
suspend fun BackgroundRemovalActivity.backgroundRemovalTask(bitmap: Bitmap, intent: Intent) {
    val outputPath = BackgroundRemovalActivity.removeBackground(this, this, bitmap)
    intent.putExtra("bg_removed_image", outputPath as String)
    val main = Dispatchers.Main
    withContext(main, HideProgressCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    setResult(Activity.RESULT_OK, intent)
    finish()
}
