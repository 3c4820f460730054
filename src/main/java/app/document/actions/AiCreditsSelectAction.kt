/*
 * Runs the AI credits block on the main thread with the plan's user ID, then logs a select_item
 * event.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiCreditsSelectAction(private val activity: DocumentActivity) {

    suspend operator fun invoke() {
        // Is null when there is no plan; it is passed on as is.
        val userId = this.activity.profileRepository.getPlan()?.obfuscatedId
        withContext(Dispatchers.Main, OpenAiCreditsCoroutine(activity, userId, null) as suspend CoroutineScope.() -> Any?)
        activity.analyticsUtils.logEvent("select_item", "‘get_more_ai_credits’", null, null)
    }
}
