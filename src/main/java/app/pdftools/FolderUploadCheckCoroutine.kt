package app.pdftools

import app.folder.cache.CachedFolder
import sharedlink.CreateFolderRequest
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.core.data.entities.SortedFolders

/**
 * Asks the cloud whether the folder already exists there, if a user is signed in.
 * An existing folder loses its pending uploads and is marked as skipped.
 * */
suspend fun folderUploadCheck(viewModel: PdfToolsViewModel, folderItem: CachedFolder): Boolean {
    // The loading flag is set for the network call and cleared before returning.
    viewModel.loadingState.postValue(true)
    val folder = Folder()
    folder.name = folderItem.folder.name
    // The cloud is asked only when a user is signed in; otherwise request stays null.
    val request = if (viewModel.tempTokenManager.getToken() == null) {
        null
    } else {
        val repository = viewModel.backupRepository
        repository.getResult { CreateFolderRequest(repository, folder).run() }
    }
    // Only a confirmed existing folder is changed. A false answer or missing data leaves it
    // untouched.
    if (request?.data != null && request.data.exists) {
        // Pending uploads are deleted before the SKIPPED state is saved.
        viewModel.documentsRepository.resetFilesBackupState(folderItem.folder.id!!)
        val sortedFolder = folderItem.folder
        sortedFolder.uploadState = SortedFolders.UploadState.SKIPPED
        viewModel.documentsRepository.updateFolder(sortedFolder)
    }
    viewModel.loadingState.postValue(false)
    return request?.data?.exists!!
}
