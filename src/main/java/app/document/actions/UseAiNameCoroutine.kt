package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseAiNameCoroutine(
    private val activity: DocumentActivity,
    private val name: String
) {

    suspend fun run() {

        // Throws if no document is loaded. The rename runs on IO, and the event is logged only
        // after the rename returns.
        val doc = activity.viewModel.currentDocument.value!!

        withContext(Dispatchers.IO) {
            RenameFolderCoroutine(
                activity.viewModel,
                doc,
                name
            ).run()
        }

        activity.analyticsUtils.logEvent(
            "select_item",
            "ai_use_name",
            null,
            null
        )
    }
}
