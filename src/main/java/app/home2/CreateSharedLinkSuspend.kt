/*
 * Creates a shared link for a cached folder, saves it, attaches it to the folder and charges it to
 * the one-time or multiple-time create limit. isSharedLinkEnabled is true during the work and is
 * posted false on every exit. errorState gets a pair flagged true on failure, or the new link
 * flagged false on success.
 */
package app.home2

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

suspend fun createSharedLinkSuspend(
    viewModel: HomeViewModel,
    link: SharedLink,
    document: CachedFolder
) {
    if (viewModel.isSharedLinkEnabled.value != true) {
        viewModel.isSharedLinkEnabled.postValue(true)
    }

    // Without a token no request is sent, so resp stays null and fails the status check below.
    val resp = if (viewModel.tempTokenManager.getToken() != null) {
        viewModel.sharedLinkRepository.createLink(
            document.folder.name!!,
            document.folder.displayName!!,
            link.validity
        )
    } else {
        null
    }

    if (resp?.status != Result.Status.SUCCESS) {
        viewModel.errorState.postValue(Pair("", true))
        viewModel.isSharedLinkEnabled.postValue(false)
        return
    }

    val link2 = resp?.data?.link
    // A successful response with a null or empty link is still handled as a failure.
    if (link2.isNullOrEmpty()) {
        viewModel.errorState.postValue(Pair("Document Already Backed up in different account", true))
        viewModel.isSharedLinkEnabled.postValue(false)
        return
    }

    link.link = resp?.data?.link
    link.id = viewModel.documentsRepository.insertSharedLink(link) as Long?
    when (link.linkType) {
        // Link types other than these two are saved but not attached to the folder.
        SharedLink.LinkType.QUICK_LINK -> document.lastSharedLink = link
        SharedLink.LinkType.PRO_LINK -> document.sharedLink = link
        else -> {}
    }
    // Validity 1 uses the one-time limit and any other value uses the multiple-time limit. Usage
    // and total each rise by one before recording, and then the allowed flag is recomputed.
    if (link.validity == 1) {
        val oneTimeLimit =
            viewModel.profileRepository.getLimitByCode(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE.pdfToolCode)!!
        oneTimeLimit.usage += 1
        oneTimeLimit.total++
        viewModel.profileRepository.recordUsage(oneTimeLimit, 1)
        viewModel.oneTimeCreateAllowed = viewModel.checkCreateAllowed(
            PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE
        )
    } else {
        val multipleTimeLimit =
            viewModel.profileRepository.getLimitByCode(
                PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE.pdfToolCode
            )!!
        multipleTimeLimit.usage += 1
        multipleTimeLimit.total++
        viewModel.profileRepository.recordUsage(multipleTimeLimit, 1)
        viewModel.multipleTimeCreateAllowed = viewModel.checkCreateAllowed(
            PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE
        )
    }
    viewModel.errorState.postValue(Pair(link.link!!, false))
    viewModel.analyticsTracker.trackEvent("select_item", "link_created", link.validity.toString())
    viewModel.isSharedLinkEnabled.postValue(false)
}
