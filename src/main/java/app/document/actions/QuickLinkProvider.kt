package app.document.actions

import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * Lambda of [ShareLinkSheet] that returns the folder's cached quick link, or
 * builds a new QUICK_LINK if none is cached yet.
 */
class QuickLinkProvider (
    private val owner: ShareLinkSheet,
) : () -> SharedLink {
    override fun invoke(): SharedLink {
        val cached = owner.sharedLinkStore.lastSharedLink
        // Reads lastSharedLink, not sharedLink. A new quick link starts with validity 1 and the
        // current time.
        return cached
            ?: SharedLink(
                documentId = AppHelpers.folderId(owner.sharedLinkStore.folder),
                linkType = SharedLink.LinkType.QUICK_LINK,
                createdAt = System.currentTimeMillis(),
                validity = 1,
            )
    }
}
