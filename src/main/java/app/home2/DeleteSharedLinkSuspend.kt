/*
 * Deletes a shared link on the server and then from the local documents repository. isMerging is
 * posted true for the call and false on every exit path. A missing temp token or a null link
 * returns early, and a failed response posts isTokenValid false and keeps the local record.
 */
package app.home2

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

suspend fun deleteSharedLinkSuspend(viewModel: HomeViewModel, link: SharedLink) {
    viewModel.isMerging.postValue(true)
    if (viewModel.tempTokenManager.getTempToken() == null) {
        viewModel.isMerging.postValue(false)
        return
    }
    val resp = viewModel.sharedLinkRepository.deleteLink(link.link ?: run {
        viewModel.isMerging.postValue(false)
        return
    })
    if (resp.status != Result.Status.SUCCESS) {
        viewModel.isTokenValid.postValue(false)
        viewModel.isMerging.postValue(false)
    } else {
        viewModel.documentsRepository.deleteSharedLink(link)
        viewModel.isMerging.postValue(false)
        viewModel.analyticsUtils.trackEvent("select_item", "delete_link", "deleted")
    }
}
