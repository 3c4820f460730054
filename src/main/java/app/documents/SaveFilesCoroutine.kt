/*
 * Copies each file entry into the target folder. If the folder has an id, it then runs a backup
 * step and OCR, and schedules a cloud backup when cloudAutoBackup is on. loadingState is posted
 * false on both return paths, and the given list is returned unchanged.
 */
package app.documents

import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentsViewModel.saveFilesCoroutine(files: List<FileEntry>, folderInfo: CachedFolder): List<FileEntry> {
    loadingState.postValue(true)

    files.forEach {
        // Every entry needs a non-null path and filePath. Otherwise the loop throws partway
        // through, after the earlier entries have already been saved.
        documentsRepository.saveFileToFolder(it.path!!, it.filePath!!, it.file, folderInfo.folder)
    }

    val FOLDER_ID = folderInfo.folder.id
    if (FOLDER_ID == null) {
        loadingState.postValue(false)
        return files
    }

    loadingState.postValue(true)

    withContext(Dispatchers.IO) { runBackupStep(FOLDER_ID, 10) }
    ocrHelper.runOcr(FOLDER_ID)

    if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getBoolean("cloudAutoBackup", false)) {
        workScheduler.scheduleCloudBackup(FOLDER_ID)
    }

    loadingState.postValue(false)
    return files
}
