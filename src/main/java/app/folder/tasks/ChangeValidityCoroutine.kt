/*
 * Pushes a shared link's current validity to the backend, then applies the local and plan-usage
 * effects. Nothing past the token lookup happens unless a temporary token is available and the
 * remote update succeeds. In that case the link is stored locally, one use is counted against the
 * extend allowance chosen by oneTime, the matching flag is re-checked, and an analytics event is
 * logged. The loading flag is set true first and cleared on the failed-update return and at the
 * end.
 */
package app.folder.tasks

import android.util.Log
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

internal class ChangeValidityCoroutine(val viewModel: SharedLinkViewModel, val sharedLink: SharedLink, val oneTime: Boolean) {

    suspend fun run() {
        viewModel.loading.value = true
        // With no token, everything is skipped except clearing loading below.
        viewModel.tempTokenManager.getTempToken()?.let {
            val update = SharedLinkUpdate(sharedLink.link, sharedLink.validity)
            val message = viewModel.sharedLinkRepository.updateLink(update)
            message.toString()

            // Clears loading here because the early return skips the reset at the end.
            if (message.status != Result.Status.SUCCESS) {
                Log.i("ShareLink","Not Updated")
                viewModel.loading.value = false
                return
            }
            viewModel.documentsRepository.updateSharedLink(sharedLink)
            if (!oneTime) {
                val record = viewModel.profileRepository.getLimitByCode(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND.pdfToolCode)!!
                // also changes the fetched record in place, so a record at 3/3 becomes 4/4 before
                // it is recorded with an amount of 1.
                val usage = record.also {
                    it.total++
                    it.usageCount++
                }
                viewModel.profileRepository.recordUsage(usage, 1L)
                // The allowance is re-read after recording, so the flag reflects the new count.
                viewModel.isValidityMultipleShared = SharedLinkViewModel.checkShareLimit(viewModel.profileRepository, PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
            } else {
                val record = viewModel.profileRepository.getLimitByCode(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND.pdfToolCode)!!
                val usage = record.also {
                    it.total++
                    it.usageCount++
                }
                viewModel.profileRepository.recordUsage(usage, 1L)
                viewModel.isValidityOneTimeShared = SharedLinkViewModel.checkShareLimit(viewModel.profileRepository, PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
            }
            viewModel.analyticsUtils.trackEvent("select_item", "change_validity", sharedLink.validity.toString())
        }

        viewModel.loading.value = false

    }
}
