package folders

import app.module.DocumentRepository
import mironor.scanner.docs.core.data.entities.SharedLink

/**
 * The "get shared link" use case: the stored shared link of a document of the given type, or
 * null when the document has none.
 */
class GetSharedLinkUseCase(val documentsRepository: DocumentRepository) {
    suspend fun get(folderId: Long, linkType: SharedLink.LinkType?): SharedLink? {
        return documentsRepository.getSharedLink(folderId, linkType)
    }
}
