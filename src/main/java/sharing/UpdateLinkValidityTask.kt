package sharing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType
import sharedlinks.LinkAction
import sharedlinks.SharedLinksViewModel
import sharedlinks.toolUsageCheck

/**
 * Saves a shared link's new validity from the shared-links screen (ActionHandler kind 27): sends it
 * to the server, and once accepted stores the link and charges one use to the one-time or
 * multiple-time extend limit (as the folder screen's ChangeValidityCoroutine does), then reads the
 * two extend allowances again (isRefreshing / isSearching, as linkExtendCoroutine keeps them).
 */
class UpdateLinkValidityTask(
    private val viewModel: SharedLinksViewModel,
    private val sharedLink: SharedLink,
    private val oneTime: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState.postValue(Pair(LinkAction.UPDATE_LINK, true))
        // Without a temp token nothing is sent or counted.
        if (viewModel.tempTokenManager.getTempToken() != null) {
            val result = viewModel.sharedLinkRepository.updateLink(SharedLinkUpdate(sharedLink.link, sharedLink.validity))
            if (result.status == Result.Status.SUCCESS) {
                viewModel.documentsRepository.updateSharedLink(sharedLink)
                val tool = if (oneTime) PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND else PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND
                viewModel.profileRepository.getLimitByCode(tool.pdfToolCode)?.let { record ->
                    record.total++
                    record.usage++
                    viewModel.profileRepository.recordUsage(record, 1L)
                }
                viewModel.isRefreshing = viewModel.toolUsageCheck(PdfToolType.SHARE_AS_LINK_ONE_TIME_EXTEND)
                viewModel.isSearching = viewModel.toolUsageCheck(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_EXTEND)
            }
        }
        viewModel.loadState.postValue(Pair(LinkAction.UPDATE_LINK, false))
    }
}
