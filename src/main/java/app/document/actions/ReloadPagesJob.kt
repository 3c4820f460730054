/*
 * Fetches shared links for the given document through the activity's view model, passing 10.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity

internal suspend fun ReloadPagesJob(activity: DocumentActivity, documentId: Long): Unit {
    val viewModel = activity.viewModel
    viewModel.fetchSharedLinks(documentId, 10)
}
