package app.document.actions

import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * Lambda of [ShareLinkSheet] that returns the folder's cached Pro link, or
 * builds a new PRO_LINK if none is cached yet.
 */
class ProLinkProvider (
    private val owner: ShareLinkSheet,
) : () -> SharedLink {
    override fun invoke(): SharedLink {
        val cached = owner.sharedLinkStore.sharedLink
        // A new Pro link has validity -1 and a fresh timestamp each time it is built, so uncached
        // calls never return the same object.
        return cached
            ?: SharedLink(
                documentId = AppHelpers.folderId(owner.sharedLinkStore.folder),
                linkType = SharedLink.LinkType.PRO_LINK,
                createdAt = System.currentTimeMillis(),
                validity = -1,
            )
    }
}
