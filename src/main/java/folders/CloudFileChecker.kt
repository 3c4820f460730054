package folders

import app.auth.TokenManager
import app.folder.cache.CachedFolder
import app.module.DocumentRepository
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.core.data.entities.SortedFolders
import sharedlink.BackupRepository

/**
 * The "delete document from cloud" use case: asks the backup service to delete the document's
 * cloud copy. The answer's data says whether the copy existed; when the call succeeds the
 * document counts as not uploaded again. The callers then settle the cloud size and the shared
 * links themselves.
 */
class CloudFileChecker(
    val tokenManager: TokenManager,
    val backupRepository: BackupRepository,
    val documentsRepository: DocumentRepository
) {
    suspend fun check(folder: CachedFolder): Result<BooleanResponse>? {
        val cloudFolder = Folder()
        cloudFolder.name = folder.folder.name
        cloudFolder.givenName = folder.folder.displayName
        cloudFolder.createDate = folder.folder.createDate
        cloudFolder.modiDate = folder.folder.modiDate
        cloudFolder.lastAccess = folder.folder.lastAccess
        val result = backupRepository.getResult { backupRepository.api.deleteDoc(cloudFolder) }
        val folderId = folder.folder.id
        if (result.status == Result.Status.SUCCESS && folderId != null) {
            documentsRepository.setFolderUploadState(folderId, SortedFolders.UploadState.NOT_UPLOADED)
        }
        return result
    }
}
