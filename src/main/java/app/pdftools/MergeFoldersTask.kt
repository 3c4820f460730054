/*
 * Folds several cached folders into the first one. Each later folder's page files are moved into
 * the first folder's directories and reassigned to it, and the later folder is then deleted. The
 * combined folder is then re-saved, queued for upload and sent to OCR. The loading flag is set at
 * the start and cleared once this work is done.
 */
package app.pdftools

import mironor.scanner.docs.cloud.service.temporary
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

suspend fun mergeFolders(

    viewModel: PdfToolsViewModel,

    folders: ArrayList<CachedFolder>

): CachedFolder {

    viewModel.loadingState.postValue(true)

    // The list must not be empty; the first folder survives and receives all pages.
    val first = folders[0]

    val dir1 = first.cacheDir

    val localDir = first.localDir

    // Moved pages are numbered after the existing ones; for example, 3 existing pages plus 2 moved
    // pages give the moved pages sequences 3 and 4.
    var sequence = first.entries.size

    // Move the pages of every other folder into the first one, then delete that folder
    for (i in 1 until folders.size) {

        for (entry in folders[i].entries) {

            val file = entry.file

            File(entry.path)
                .renameTo(File(dir1, file.name))

            File(entry.filePath)
                .renameTo(File(localDir, file.name))

            file.apply {

                folderId = first.folder.id

                this.sequence = sequence++

                isIndexed = false
            }

            viewModel.documentsRepository.updateFile(file)

            first.entries.add(entry)
        }

        // An uploaded folder gets an upload check before its record is deleted.
        if (folders[i].isUploaded) {

            withContext(Dispatchers.IO) {

                folderUploadCheck(viewModel, folders[i])
            }
        }

        viewModel.documentsRepository.deleteFolder(folders[i].folder)
    }

    first.folder.apply {

        modiDate = Date()
    }

    first.updateUploadState(SortedFolders.UploadState.ENQUEUED)

    first.folder.apply {

        temporary = false
    }

    viewModel.documentsRepository.updateFolder(first.folder)

    viewModel.ocrHelper.runOcr(first.folder.id)

    viewModel.loadingState.postValue(false)

    return first
}
