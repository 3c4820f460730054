/*
 * Checks whether the cached folder's name already exists remotely and marks the folder skipped
 * when it does. run raises isLoading and sends a create-folder request through the backup
 * repository only when a temporary token exists. A reported duplicate resets the files' backup
 * state, sets the upload state to SKIPPED and saves the folder. The stored cloud size is then
 * reduced whatever the outcome, and run returns whether a duplicate was reported.
 */
package app.document.actions

import sharedlink.CreateFolderRequest
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.core.data.entities.SortedFolders

class SyncFolderCoroutine(
    private val viewModel: DocumentViewModel,
    private val folderItem: CachedFolder
) {
    suspend fun run(): Boolean {
        viewModel.isLoading.value = true

        // Only the name is copied into the request folder.
        val folderToCreate = Folder().apply {
            name = folderItem.folder.name
        }

        // Without a token dup is null, so the duplicate branch is skipped and run returns false.
        val dup = if (viewModel.tempTokenManager.getToken() != null) {
            val backupRepository = viewModel.backupRepository
            backupRepository.getResult {
                CreateFolderRequest(backupRepository, folderToCreate).run()
            }
        } else {
            null
        }

        if (dup?.data?.exists == true) {
            // folder.id must be non-null here or the assertion throws.
            viewModel.documentsRepository.resetFilesBackupState(folderItem.folder.id!!)
            folderItem.updateUploadState(SortedFolders.UploadState.SKIPPED)
            viewModel.documentsRepository.updateFolder(folderItem.folder)
        }

        viewModel.isLoading.value = false
        // The folder size is subtracted from cloudSizeCurrent, so 500 minus 200 stores 300. A
        // result of zero or below stores 0.
        val remainingSharedSpace =
            viewModel.sharedPrefs.getLong("cloudSizeCurrent") - folderItem.totalSize()
        viewModel.sharedPrefs.putLong2(remainingSharedSpace.coerceAtLeast(0L), "cloudSizeCurrent")

        return dup?.data?.exists == true
    }
}
