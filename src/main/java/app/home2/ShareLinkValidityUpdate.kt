/*
 * Extends a shared link's validity. It raises isDeleting, stops if tempTokenManager has no token,
 * and sends the update to the shared-link repository. Only on success does it update the local
 * documents repository, record one use of the one-time or multiple-time extend tool, refresh that
 * tool's allowed flag and log an analytics event. Each path that returns normally lowers
 * isDeleting again.
 */
package app.home2

import android.util.Log
import pdftools.PdfToolType
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

class ShareLinkValidityUpdate(private val viewModel: HomeViewModel, private val link: SharedLink, private val oneTime: Boolean) {
    suspend operator fun invoke() {
        viewModel.isDeleting.value = true

        if (viewModel.tempTokenManager.getToken() == null) {
            viewModel.isDeleting.value = false
            return
        }

        // The remote update carries the link string and its current validity as the extension.
        val linkUpdate = SharedLinkUpdate(link = link.link, extension = link.validity)
        val response = viewModel.sharedLinkRepository.updateSharedLink(linkUpdate)

        response.toString()

        if (response.status != Result.Status.SUCCESS) {
            Log.i("ShareLink", "Not Updated")
            viewModel.isDeleting.value = false
            return
        }

        viewModel.documentsRepository.updateSharedLink(link)
        if (!oneTime) {
            // Both counters rise by one before saving; for example, usage 2 and total 5 become 3
            // and 6.
            val tool = viewModel.profileRepository.getPdfToolRecord(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND.pdfToolCode)
            tool.usage++
            tool.total++
            viewModel.profileRepository.updateUsage(tool, 1)
            multipleTimeExtend()
        } else {
            val tool = viewModel.profileRepository.getPdfToolRecord(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND.pdfToolCode)
            tool.usage++
            tool.total++
            viewModel.profileRepository.updateUsage(tool, 1)
            oneTimeExtend()
        }
    }

    private suspend fun oneTimeExtend() {
        // Read only after updateUsage has run.
        viewModel.oneTimeExtendAllowed = viewModel.getToolState(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)

        viewModel.analyticsUtils.trackEvent(
            "select_item",
            "change_validity",
            link.validity.toString()
        )
        // Cleared last, after the event is logged.
        viewModel.isDeleting.value = false
    }

    private suspend fun multipleTimeExtend() {
        viewModel.multipleTimeExtendAllowed = viewModel.getToolState(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
        viewModel.analyticsUtils.trackEvent(
            "select_item",
            "change_validity",
            link.validity.toString()
        )
        viewModel.isDeleting.value = false
    }
}
