package sharedlink

import app.common.ResultFetcher
import mironor.scanner.docs.cloud.data.network.BackupApi
import mironor.scanner.docs.cloud.data.network.UserMetaApi

// Calls built over this repository for getResult: BackupCalls.kt (checkBackupExists,
// fetchCloudOffer), which CloudUtils imports.
/**
 * The cloud backup calls, each passed through getResult. The app version number goes with the
 * cloud-offer call.
 */
class BackupRepository(
    val api: BackupApi,
    val userMetaApi: UserMetaApi,
    val appVersionNumber: Int
) : ResultFetcher() {

    suspend fun getBackups(page: Int, num: Int, pages: Boolean) = getResult {
        api.getPagedDocs(page, num, pages)
    }

    /** Whether the user has a backup in the cloud (the restore screen's question). */
    suspend fun isBackupDataAvailable(): Boolean =
        getResult(block = checkBackupExists(this)).data?.exists == true

    /**
     * The restore screen's summary of the backup (GET /v0/sync): its folders, their pages and the
     * newest folder change. A failed call throws, which the screen takes as no backup.
     */
    suspend fun backupInfo(): BackupInfo {
        val result = getResult { api.sync() }
        val backup = result.data ?: throw IllegalStateException(result.message ?: "No backup")
        val newest = backup.folders.mapNotNull { it.modiDate }.maxOrNull()
        val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ENGLISH)
        iso.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return BackupInfo(
            backup.folders.size,
            backup.folders.sumOf { it.files.size },
            if (newest != null) iso.format(newest) else ""
        )
    }
}
