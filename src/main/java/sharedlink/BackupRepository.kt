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
}
