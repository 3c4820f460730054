package home

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.cloud.service.UploadWorker
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * "Back up all documents" for a signed-in user (HomeActivity.backUpAllDocs): the documents and PDFs
 * that have no cloud copy yet are uploaded by one UploadWorker, enqueued as the unique work
 * "backupAllDocs" that HomeActivity observes for its progress card and that BackupAllDocsAction
 * cancels. A backup already running is kept.
 */
suspend fun CreateBackupAction(activity: HomeActivity) {
    val repository = activity.viewModel.documentsRepository
    val folderIds = withContext(Dispatchers.IO) {
        val ids = ArrayList<Long>()
        ids.addAll(repository.getNotUploadedFolderIds(true).asList())
        ids.addAll(repository.getEnqueuedFolderIds().asList())
        ids
    }
    val request = OneTimeWorkRequestBuilder<UploadWorker>()
        .setInputData(workDataOf("PARAMETER_FOLDER_ID" to folderIds.toLongArray()))
        .build()
    WorkManager.getInstance(activity).enqueueUniqueWork("backupAllDocs", ExistingWorkPolicy.KEEP, request)
}
