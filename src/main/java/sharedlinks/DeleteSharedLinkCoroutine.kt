/*
 * Deletes a shared link on the server and, only when the server's answer is "SUCCESS", also from
 * the local documents repository. It posts DELETE_LINK loading flags around the work, plus
 * DELETE_LINK_FAILED on a failed delete.
 */
package sharedlinks

import mironor.scanner.docs.cloud.data.entities.SharedLinkEntityDelete
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

internal suspend fun SharedLinksViewModel.deleteSharedLinkCoroutine(link: SharedLink) {
    loadState.postValue(Pair(LinkAction.DELETE_LINK, true))
    val otpValue = this.tempTokenManager.getTempToken()
    if (otpValue == null) {
        loadState.postValue(Pair(LinkAction.DELETE_LINK, false))
        return
    }
    val resultText = sharedLinkRepository.deleteLink(link.link!!) as Result<*>
    // A null result data or null response counts as failure, and the match is case-sensitive
    // because ignoreCase is false.
    val dataText = resultText.data as SharedLinkEntityDelete?
    if (dataText?.response.equals("SUCCESS", false)) {
        documentsRepository.deleteSharedLink(link)
    } else {
        loadState.postValue(Pair(LinkAction.DELETE_LINK, false))
        loadState.postValue(Pair(LinkAction.DELETE_LINK_FAILED, true))
        return
    }
    loadState.postValue(Pair(LinkAction.DELETE_LINK, false))
}
