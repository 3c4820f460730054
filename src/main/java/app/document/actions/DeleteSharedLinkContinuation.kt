/*
 * Deletes a shared link on the server first and then locally. It clears the current document's
 * field for that link type. isPrinting marks the work in progress, and canShare records whether
 * deletion succeeded.
 */
package app.document.actions

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SharedLink.LinkType

class DeleteSharedLinkContinuation(
    private val viewModel: DocumentViewModel,
    private val link: SharedLink,
) {
    suspend fun run() {
        viewModel.isPrinting.value = true
        // Without a token it stops before any network call and leaves canShare unchanged.
        if (viewModel.tempTokenManager.currentToken() == null) {
            viewModel.isPrinting.value = false
            return
        }
        val deleteResult = viewModel.sharedLinkRepository.deleteLink(link.link!!)
        // On a failed remote delete, the local record is kept and canShare becomes false.
        if (deleteResult.status != Result.Status.SUCCESS) {
            viewModel.canShare.value = false
            viewModel.isPrinting.value = false
            return
        }
        viewModel.documentsRepository.deleteSharedLink(link)
        // QUICK_LINK clears lastSharedLink and PRO_LINK clears sharedLink. Other types, or no
        // loaded document, change nothing.
        when (link.linkType) {
            LinkType.QUICK_LINK -> viewModel.currentDocument.value?.lastSharedLink = null
            LinkType.PRO_LINK -> viewModel.currentDocument.value?.sharedLink = null
            else -> {}
        }
        viewModel.isPrinting.value = false
        viewModel.canShare.value = true
        viewModel.analyticsUtils.logEvent("select_item", "delete_link", "deleted")
    }
}
