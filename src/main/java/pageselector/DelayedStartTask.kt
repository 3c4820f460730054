/*
 * Waits three seconds, then hides the activity's progress indicator on the main thread, keeping
 * the caller's coroutine suspended throughout.
 */
package pageselector

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("MagicNumber")
internal class DelayedStartTask(
    private val activity: SelectPageActivity,
) {
    suspend operator fun invoke() {
        delay(3000)
        withContext(Dispatchers.Main) {
            activity.hideProgress()
        }
    }
}
