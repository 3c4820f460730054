package app.folders

import app.folder.cache.CachedFolder
import app.tools.PdfTool.SHARE_AS_LINK_MULTIPLE_TIME_CREATE
import app.tools.PdfTool.SHARE_AS_LINK_ONE_TIME_CREATE
import mironor.scanner.docs.cloud.data.entities.SharedLinkEntity
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * Creates a remote share link for the folder, stores it locally, updates usage counts and posts
 * the outcome to filterActiveOnly.
 */
internal suspend fun SearchViewModel.createShareLink(
    folder: CachedFolder,
    link: SharedLink,
) {
    if (superSearchNudgeVisible.value != true) superSearchNudgeVisible.value = true
    // Without a token no request is made, so result stays null and the failure branch runs.
    val result =
        if (tempTokenManager.token != null)
            sharedLinkRepository.createLink(
                folder.folder.name, folder.folder.displayName, link.validity,
            )
        else null
    if (result != null && result.status == Result.Status.SUCCESS) {
        // A success with no link posts a message and returns before anything is stored or counted.
        if ((result.data as SharedLinkEntity?)?.link.isNullOrEmpty()) {
            filterActiveOnly.value =
                Pair("Document Already Backed up in different account", true)
            superSearchNudgeVisible.value = false
            return
        }
        link.link = (result.data as SharedLinkEntity?)?.link
        // Inserted before attaching to the folder so the attached link carries its new id.
        link.id = documentsRepository.insertSharedLink(link)
        when (link.linkType) {
            SharedLink.LinkType.QUICK_LINK -> folder.lastSharedLink = link
            SharedLink.LinkType.PRO_LINK -> folder.sharedLink = link
            else -> {}
        }
        // Validity 1 counts against the one-time tool; any other value counts against the
        // multiple-time tool.
        if (link.validity == 1) {
            val q = profileRepository.getPdfLimitRecord(SHARE_AS_LINK_ONE_TIME_CREATE.pdfToolCode).apply {
                spaceUsed += 1
                deviceTotal += 1
            }
            profileRepository.incrementUsage(q, 1)
            navigateHome = fetchDocument(SHARE_AS_LINK_ONE_TIME_CREATE)
        } else {
            val p = profileRepository.getPdfLimitRecord(SHARE_AS_LINK_MULTIPLE_TIME_CREATE.pdfToolCode).apply {
                spaceUsed += 1
                deviceTotal += 1
            }
            profileRepository.incrementUsage(p, 1)
            renameCurrentDocument = fetchDocument(SHARE_AS_LINK_MULTIPLE_TIME_CREATE)
        }
        // Not null here, since an empty link returned earlier.
        filterActiveOnly.value = Pair(link.link!!, false)
    } else {
        // Covers a missing token and any non-success status.
        filterActiveOnly.value = Pair("", true)
    }
    superSearchNudgeVisible.value = false
}
