package app.folders

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

internal suspend fun SearchViewModel.deleteSharedLink(link: SharedLink) {
    isSaving.value = true
    // Returning here leaves isSaving true.
    if (tempTokenManager.token == null) return
    val result = sharedLinkRepository.deleteLink(link.link!!)
    // On failure the local link is kept and isSaving stays true.
    if (result.status != Result.Status.SUCCESS) isFirstLaunch.value = false
    else {
        documentsRepository.deleteSharedLink(link)
        isSaving.value = false
    }
}
