/*
 * Merges the listed folders into the first. Each later folder's entries have their files moved
 * into the first folder's local and cache directories, and are reassigned, renumbered and saved.
 * The emptied folder is then deleted. Finally the merged folder gets a new date, is enqueued for
 * upload, saved and sent to OCR, and loading is reported done.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import java.io.File
import java.util.Date
import app.events.LoadingEvent

suspend fun moveFilesToFolders(viewModel: SharedLinkViewModel, folders: List<CachedFolder>): CachedFolder {
    val firstFolder = viewModel.fetchDocumentUseCase.fetchFolderContents(
        slowFolderId(folders[0].folder),
        folders[0].fileCount
    )!!

    folders.forEachIndexed { index, folder ->
        if (index != 0) {
            // Numbering continues after the first folder's entries. With 3 entries and 2 moved,
            // those get 3 and 4. Because entries grows, the next folder starts at 5.
            var sequence = firstFolder.entries.size
            val nextFolder = viewModel.fetchDocumentUseCase.fetchFolderContents(
                slowFolderId(folder.folder),
                folder.fileCount
            )!!
            nextFolder.entries.forEach { entry ->
                val file = entry.file
                File(entry.path).renameTo(File(firstFolder.localDir, file.name))
                File(entry.filePath).renameTo(File(firstFolder.cacheDir, file.name))
                file.folderId = firstFolder.folder.id
                file.sequence = sequence++
                file.isIndexed = false
                viewModel.documentsRepository.updateFile(file)
                firstFolder.entries.add(entry)
            }
            if (folder.isUploaded()) {
                viewModel.prepareShareLink(folder)
            }
            viewModel.documentsRepository.deleteFolder(folder.folder)
        }
    }

    firstFolder.folder.modiDate = Date()
    firstFolder.updateUploadState(SortedFolders.UploadState.ENQUEUED)
    viewModel.documentsRepository.updateFolder(firstFolder.folder)
    viewModel.ocrHelper.runOcr(firstFolder.folder.id)
    viewModel.isLoading.postValue(false)
    viewModel.loadingEvents.postValue(LoadingEvent(true))
    return firstFolder
}
