/*
 * Creates a share link for a folder on the server, saves it locally, attaches it to the folder and
 * counts it against the matching share limit. Results go to shareLinkResult as a pair of text and
 * an error flag, which is true on every failure and false on success. Each of the three exit paths
 * sets loadingState back to false.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

suspend fun createShareLinkCoroutine(
    viewModel: SharedLinkViewModel,
    link: SharedLink,
    document: CachedFolder
) {
    if (viewModel.loadingState.value != true) {
        viewModel.loadingState.postValue(true)
    }
    // Without a temporary token no request is made, and the null response falls into the failure
    // branch below.
    val response = if (viewModel.tempTokenManager.getToken() != null) {
        viewModel.sharedLinkRepository.createLink(
            document.folder.name!!,
            document.folder.displayName!!,
            link.validity
        )
    } else null

    if (response == null || response.status != Result.Status.SUCCESS) {
        viewModel.shareLinkResult.postValue(Pair("", true))
        viewModel.loadingState.postValue(false)
        return
    }

    val entity = response.data
    if (entity?.link.isNullOrEmpty()) {
        viewModel.shareLinkResult.postValue(
            Pair("Document Already Backed up in different account", true)
        )
        viewModel.loadingState.postValue(false)
        return
    }

    // The URL is set before insertion so the stored row carries it, and the id returned by the
    // insert is kept on the link.
    link.link = entity?.link
    link.id = viewModel.documentsRepository.insertSharedLink(link) as Long?

    when (link.linkType) {
        SharedLink.LinkType.QUICK_LINK -> document.lastSharedLink = link
        SharedLink.LinkType.PRO_LINK -> document.sharedLink = link
        else -> {}
    }

    // A validity of 1 counts against the one-time link limit, and any other validity counts
    // against the multiple-time limit. The matching allowed flag is recomputed only after the
    // usage has been recorded.
    if (link.validity == 1) {
        val usage = viewModel.profileRepository.getLimitByCode(
            PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE.getPdfToolCode()
        )!!
        usage.usage++
        usage.total++
        viewModel.profileRepository.recordUsage(usage, 1L)
        viewModel.isOneTimeAllowed = checkShareLimit(
            viewModel.profileRepository,
            PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE
        )
    } else {
        val usage = viewModel.profileRepository.getLimitByCode(
            PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE.getPdfToolCode()
        )!!
        usage.usage++
        usage.total++
        viewModel.profileRepository.recordUsage(usage, 1L)
        viewModel.isMultipleAllowed = checkShareLimit(
            viewModel.profileRepository,
            PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE
        )
    }

    viewModel.analyticsUtils.trackEvent(
        "select_item",
        "link_created",
        link.validity.toString()
    )
    viewModel.shareLinkResult.postValue(Pair(link.link!!, false))
    viewModel.loadingState.postValue(false)
}
