/*
 * Fills a CachedFolder's two link fields for one document, putting QUICK_LINK into lastSharedLink
 * and PRO_LINK into sharedLink, fetched one after the other.
 */
package app.folder.cache

import app.module.DocumentRepository
import mironor.scanner.docs.core.data.entities.SharedLink

suspend fun CachedFolder.loadSharedLinks(
    repo: DocumentRepository,
    docId: Long,
) {
    lastSharedLink = repo.getSharedLink(docId, SharedLink.LinkType.QUICK_LINK)
    sharedLink = repo.getSharedLink(docId, SharedLink.LinkType.PRO_LINK)
}
