package app.folders

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

internal suspend fun SearchViewModel.deleteSharedLink(link: SharedLink) {
    isSaving.value = true
    // Returning here clears isSaving first.
    if (tempTokenManager.token == null) {
        isSaving.value = false
        return
    }
    val result = sharedLinkRepository.deleteLink(link.link!!)
    // On failure the local link is kept.
    if (result.status != Result.Status.SUCCESS) isSaving.value = false
    else {
        documentsRepository.deleteSharedLink(link)
        isSaving.value = false
    }
}
