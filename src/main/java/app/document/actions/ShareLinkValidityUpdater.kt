/*
 * Pushes a shared link's new validity to the server. On success it stores the link locally,
 * attaches it to the current document and records one use of an extend tool. isExporting turns
 * true at entry and false on each normal exit: missing token, failed update, or after usage and
 * analytics. isNew picks the tool. False counts SHARE_AS_LINK_MULTIPLE_TIME_EXTEND, and true
 * counts SHARE_AS_LINK_ONE_TIME_EXTEND.
 */
package app.document.actions

import android.util.Log
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

suspend fun DocumentViewModel.updateShareLinkValidity(
    sharedLink: SharedLink,
    isNew: Boolean
) {
    isExporting.value = true
    // With no token nothing is sent, stored or counted.
    if (tempTokenManager.getToken() == null) {
        isExporting.value = false
        return
    }

    // The server gets only the link and its validity, sent as extension.
    val updatedSharedLink = SharedLinkUpdate(
        link = sharedLink.link,
        extension = sharedLink.validity
    )
    val result = sharedLinkRepository.updateLink(updatedSharedLink)
    result.toString()
    val status = result.status
    if (status == Result.Status.SUCCESS) {
        documentsRepository.updateSharedLink(sharedLink)
        // QUICK_LINK goes to lastSharedLink and PRO_LINK to sharedLink. A link of any other type
        // is saved only through documentsRepository.
        if (sharedLink.linkType == SharedLink.LinkType.QUICK_LINK) {
            currentDocument.value?.let {
                it.lastSharedLink = sharedLink
            }
        } else if (sharedLink.linkType == SharedLink.LinkType.PRO_LINK) {
            currentDocument.value?.let {
                it.sharedLink = sharedLink
            }
        }
        if (!isNew) {
            // Both counters rise before recordUsage stores the limit. For example, usage 2 and
            // total 5 become 3 and 6.
            profileRepository.getToolLimit(
                PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND.pdfToolCode
            ).apply {
                usage += 1
                total += 1
            }.also { profileRepository.recordUsage(it, 1) }.apply {
                // Changes to link options come after updating-link and increment-usage recorded
                multipleTimeExtendEnabled =
                    checkLinkOption(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
                // The validity is logged as text; for example, 1 becomes "1".
                analyticsUtils.trackEvent(
                    "select_item",
                    "change_validity",
                    sharedLink.validity.toString()
                )
                isExporting.value = false
            }
        } else {
            profileRepository.getToolLimit(
                PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND.pdfToolCode
            ).apply {
                usage += 1
                total += 1
            }.also { profileRepository.recordUsage(it, 1) }.apply {
                // Changes to link options come after updating-link and increment-usage recorded
                oneTimeExtendEnabled =
                    checkLinkOption(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
                analyticsUtils.trackEvent(
                    "select_item",
                    "change_validity",
                    sharedLink.validity.toString()
                )
                isExporting.value = false
            }
        }
    } else {
        Log.i("ShareLink", "Not Updated")
        isExporting.value = false
    }
}
