/*
 * Creates a server link for a folder, stores it locally, attaches it to the folder and charges one
 * use against the matching share-link limit. superSearchNudgeVisible stays true for the whole
 * call, and filterActiveOnly carries the outcome as a message paired with an error flag.
 */
package app.folders

import app.folder.cache.CachedFolder
import pdftools.PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE
import pdftools.PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

internal suspend fun SearchViewModel.createShareLink(
    folder: CachedFolder,
    link: SharedLink,
) {
    if (superSearchNudgeVisible.value != true) superSearchNudgeVisible.value = true
    // Without a temp token no request is made and the result is null, which ends in the error
    // branch.
    val result =
        if (tempTokenManager.getTempToken() != null)
            sharedLinkRepository.createLink(
                folder.folder.name!!, folder.folder.displayName!!, link.validity,
            )
        else null
    if (result != null && result.status == Result.Status.SUCCESS) {
        // A success with an empty link is reported as already backed up elsewhere, and nothing is
        // stored or charged.
        if (result.data?.link.isNullOrEmpty()) {
            filterActiveOnly.value =
                Pair("Document Already Backed up in different account", true)
            superSearchNudgeVisible.value = false
            return
        }
        link.link = result.data?.link
        link.id = documentsRepository.insertSharedLink(link) as Long?
        when (link.linkType) {
            SharedLink.LinkType.QUICK_LINK -> folder.lastSharedLink = link
            SharedLink.LinkType.PRO_LINK -> folder.sharedLink = link
            else -> {}
        }
        // A validity of 1 counts against the one-time limit; any other value, such as 7, counts
        // against the multiple-time limit.
        if (link.validity == 1) {
            val q = profileRepository.getLimitByCode(SHARE_AS_LINK_ONE_TIME_CREATE.pdfToolCode)!!.apply {
                usage += 1
                total += 1
            }
            profileRepository.recordUsage(q, 1)
            isRenaming = fetchDocument(SHARE_AS_LINK_ONE_TIME_CREATE) as Boolean
        } else {
            val p = profileRepository.getLimitByCode(SHARE_AS_LINK_MULTIPLE_TIME_CREATE.pdfToolCode)!!.apply {
                usage += 1
                total += 1
            }
            profileRepository.recordUsage(p, 1)
            isDeleting = fetchDocument(SHARE_AS_LINK_MULTIPLE_TIME_CREATE) as Boolean
        }
        filterActiveOnly.value = Pair(link.link!!, false)
    } else {
        filterActiveOnly.value = Pair("", true)
    }
    superSearchNudgeVisible.value = false
}
