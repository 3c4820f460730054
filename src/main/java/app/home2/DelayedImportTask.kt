/*
 * Waits three seconds, then runs HomeFlagResetCoroutine for the activity on the main dispatcher,
 * so invoke suspends for at least that delay.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedImportTask(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        delay(3000L)
        withContext(Dispatchers.Main) {
            HomeFlagResetCoroutine(
                activity
            )()
        }
    }
}
