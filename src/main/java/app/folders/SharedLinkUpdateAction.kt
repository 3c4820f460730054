/*
 * Extends a shared link on the server, saves the link locally, then records one use of the
 * matching extend tool. isSharing is posted true first and false on every return path: a missing
 * temp token, a failed update, or completion.
 */
package app.folders

import android.util.Log
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

internal suspend fun sharedLinkUpdateAction(
    viewModel: SearchViewModel,
    sharedLink: SharedLink,
    extendOneTime: Boolean
) {
    viewModel.isSharing.postValue(true)
    val tempToken = viewModel.tempTokenManager.getToken()
    // A null token ends the action before any network call.
    if (tempToken == null) {
        viewModel.isSharing.postValue(false)
        return
    }
    val sharedLinkUpdate = SharedLinkUpdate(sharedLink.link, sharedLink.validity)
    val result = viewModel.sharedLinkRepository.updateLink(sharedLinkUpdate)
    result.toString()
    // Any status other than SUCCESS returns before the local save, so the stored link is left
    // unchanged.
    if (result.status != Result.Status.SUCCESS) {
        Log.i("ShareLink", "Not Updated")
        viewModel.isSharing.postValue(false)
        return
    }
    viewModel.documentsRepository.updateSharedLink(sharedLink)
    // False charges the multiple-time extend tool and stores the fetch result in isSelectionMode;
    // true charges the one-time tool and stores it in isUploading.
    if (!extendOneTime) {
        val serviceUsage =
            viewModel.profileRepository.getPdfLimit(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND.pdfToolCode)
        // Usage and total both rise by one, for example 3 and 10 become 4 and 11, before being
        // recorded with 1L.
        serviceUsage.usage++
        serviceUsage.total++
        viewModel.profileRepository.recordUsage(serviceUsage, 1L)
        viewModel.isSelectionMode = viewModel.fetchDocument(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
        viewModel.isSharing.postValue(false)
    } else {
        val serviceUsage =
            viewModel.profileRepository.getPdfLimit(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND.pdfToolCode)
        serviceUsage.usage++
        serviceUsage.total++
        viewModel.profileRepository.recordUsage(serviceUsage, 1L)
        viewModel.isUploading = viewModel.fetchDocument(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
        viewModel.isSharing.postValue(false)
    }
}
