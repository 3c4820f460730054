/*
 * Removes a shared link on the server first and then from the local documents repository, with
 * isDeleting true while this runs.
 */
package app.folder.tasks

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

suspend fun deleteSharedLink(viewModel: FolderViewModel, link: SharedLink) {
    viewModel.isDeleting.value = true
    viewModel.run {
        // Without a token it stops and sets no error. A failed removal sets deleteError and keeps
        // the local link.
        tempTokenManager.getToken() ?: run {
            isDeleting.value = false
            return
        }
        val response = sharedLinkRepository.removeLink(link.link)
        if (response.status != Result.Status.SUCCESS) {
            deleteError.value = true
            isDeleting.value = false
            return
        }
        documentsRepository.deleteSharedLink(link)
        isDeleting.value = false
        analyticsUtils.trackEvent("select_item", "delete_link", "deleted")
    }
}
