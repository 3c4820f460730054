/*
 * Creates a shared link for the view model's current document and records it locally. run raises
 * isSaving, requests a link only when a temporary token exists, stores the returned link, attaches
 * it to the cached document by link type, then bumps the matching tool limit and recomputes its
 * enabled flag. Each of the three return paths publishes linkResult as a message with an error
 * flag, then clears isSaving.
 */
package app.document.actions

import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink
import pdftools.PdfToolType

class CreateSharedLinkCoroutine(
    private val viewModel: DocumentViewModel,
    private val link: SharedLink
) {
    suspend fun run() {
        if(viewModel.isSaving.value != true) {
            viewModel.isSaving.value = true
        }
        // No token or no current document leaves response null, which the next check reports as a
        // failure with an empty message.
        val response = if (viewModel.tempTokenManager.getToken() != null) {
            viewModel.currentDocument.value?.let {
                viewModel.sharedLinkRepository.createSharedLink(
                    it.folder.name!!,
                    it.folder.displayName!!,
                    link.validity
                )
            }
        } else {
            null
        }

        if (response == null || response.status != Result.Status.SUCCESS) {
            viewModel.linkResult.value = Pair("", true)
            viewModel.isSaving.value = false
            return
        }

        // A successful response without a link passes the response's error text on as the message.
        if (response.data?.link.isNullOrEmpty()) {
            val message = response.data?.error.toString()
            viewModel.linkResult.value = Pair(message, true)
            viewModel.isSaving.value = false
            return
        }

        link.link = response.data?.link
        // The id comes from the local insert and is set before the link is attached to the cached
        // document below.
        link.id = viewModel.documentsRepository.insertSharedLink(link) as Long?

        val cachedFolder = viewModel.currentDocument.value
        when(link.linkType){
            SharedLink.LinkType.QUICK_LINK -> cachedFolder?.lastSharedLink = link
            SharedLink.LinkType.PRO_LINK -> cachedFolder?.sharedLink = link
            else -> {}
        }

        // Validity 1 counts against the one-time limit and any other value against the
        // multiple-time limit; usage 2 and total 5 become 3 and 6 before the save.
        if (link.validity == 1) {
            val oneTimeLimit =
                viewModel.profileRepository.getToolLimit(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE.pdfToolCode)
            oneTimeLimit.usage = oneTimeLimit.usage + 1
            oneTimeLimit.total = oneTimeLimit.total + 1
            viewModel.profileRepository.saveToolLimit(oneTimeLimit, 1)

            viewModel.oneTimeCreateEnabled = viewModel.checkLinkOption(PdfToolType.SHARE_AS_LINK_ONE_TIME_CREATE)
        } else {
            val multiLimit =
                viewModel.profileRepository.getToolLimit(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE.pdfToolCode)
            multiLimit.usage = multiLimit.usage + 1
            multiLimit.total = multiLimit.total + 1
            viewModel.profileRepository.saveToolLimit(multiLimit, 1)

            viewModel.multipleTimeCreateEnabled = viewModel.checkLinkOption(PdfToolType.SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
        }
        viewModel.analyticsUtils.logEvent("select_item", "link_created", link.validity.toString())
        // link.link was set from a non-empty value above, so this assertion holds.
        viewModel.linkResult.value = Pair(link.link!!, false)
        viewModel.isSaving.value = false
    }
}
