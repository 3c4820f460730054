/*
 * Deletes each given file entry through the repository while isLoading is true. It then refreshes
 * shared links, reruns OCR and, if enabled, schedules a cloud backup for the folder. It returns
 * the list it was given.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import androidx.preference.PreferenceManager

class BulkDeleteFiles(
    private val viewModel: DocumentViewModel,
    private val files: List<FileEntry>,
    private val folderInfo: CachedFolder,
) {
    suspend fun run(): List<FileEntry> {
        viewModel.isLoading.postValue(true)
        files.forEach { fileEntry ->
            viewModel.documentsRepository.deleteFile(
                fileEntry.path!!,
                fileEntry.filePath!!,
                fileEntry.file,
                folderInfo.folder,
            )
        }
        val id = folderInfo.folder.id
        // A folder without an id skips every follow-up step, but loading is still cleared.
        if (id == null) {
            viewModel.isLoading.postValue(false)
            return files
        }
        viewModel.fetchSharedLinks(id, 10)
        viewModel.ocrHelper.runOcr(id)
        // A backup is scheduled only when the "cloudAutoBackup" preference is true. It defaults to
        // false.
        if (PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPrefs.application).getBoolean("cloudAutoBackup", false)) {
            viewModel.workScheduler.scheduleBackup(id)
        }
        viewModel.isLoading.postValue(false)
        return files
    }
}
