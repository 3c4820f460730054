/*
 * Merges several cached folders into the first one. Each page's two files are moved into the
 * target's cache and local directories, the page is re-parented and renumbered after the target's
 * existing pages, and every source folder is then deleted. Finally the target is stamped with the
 * current date, queued for upload and saved, then sent to OCR, and it is backed up if auto backup
 * is on. The loading flag brackets all of this work.
 */
package app.document.actions

import java.io.File
import java.util.Date
import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderMerger(
    private val viewModel: DocumentViewModel,
    private val folders: List<CachedFolder>
) {
    suspend fun run(): CachedFolder {
        viewModel.isLoading.postValue(true)
        // The first folder is the merge target, so the list must not be empty.
        val targetFolder = folders[0]
        val cacheDir = targetFolder.getCacheDir()
        val localDir = targetFolder.getLocalDir()
        // Sequence numbers continue from the target's page count. A target holding 3 pages gets
        // the moved pages numbered 3, 4, 5 and so on.
        var startIndex = targetFolder.entries.size
        // Move the pages of every other folder into the first one, then delete those folders
        for (index in 1 until folders.size) {
            val sourceFolder = folders[index]
            for (entry in sourceFolder.entries) {
                val file = entry.file
                File(entry.path).renameTo(File(cacheDir, file.name))
                File(entry.filePath).renameTo(File(localDir, file.name))
                file.folderId = targetFolder.folder.id
                val currentSequence = startIndex
                startIndex++
                file.sequence = currentSequence
                // This is cleared so the moved page counts as not yet indexed in its new folder.
                file.isIndexed = false
                viewModel.documentsRepository.updateFile(file)
                targetFolder.entries.add(entry)
            }
            // Only a source that was already uploaded needs its remote copy removed, and that
            // removal runs on the IO dispatcher.
            if (sourceFolder.isUploaded) {
                withContext(Dispatchers.IO) { viewModel.deleteUploadedFolder(sourceFolder) }
            }
            viewModel.documentsRepository.deleteFolder(sourceFolder.folder)
        }
        targetFolder.folder.modiDate = Date()
        targetFolder.updateUploadState(SortedFolders.UploadState.ENQUEUED)
        viewModel.documentsRepository.updateFolder(targetFolder.folder)
        targetFolder.folder.id?.let { folderId ->
            viewModel.ocrHelper.runOcr(folderId)
            if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPreferences.context).getBoolean("cloudAutoBackup", false)) {
                viewModel.workScheduler.scheduleBackup(folderId)
            }
        }
        viewModel.isLoading.postValue(false)
        return targetFolder
    }
}
