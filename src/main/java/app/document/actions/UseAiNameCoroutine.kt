/*
 * Renames the current document's folder to the given name on the IO dispatcher, then logs an
 * analytics event.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseAiNameCoroutine(
    private val activity: DocumentActivity,
    private val name: String,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the call just delegates to run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        // Throws before any rename or logging if there is no current document.
        val doc = activity.viewModel.currentDocument.value!!

        withContext(Dispatchers.IO) {
            renameFolderCoroutine(
                activity.viewModel,
                doc,
                name
            )
        }

        // Reached only after the rename returns, so a rename that throws skips this event.
        activity.analyticsUtils.logEvent(
            "select_item",
            "ai_use_name",
            null,
            null
        )
    }
}
