package app.home2

import app.config.PrefsStore
import app.folder.cache.CachedFolder
import app.folders.dao.ExecuteUpdateCallable
import app.folders.dao.SharedLinkDao as SharedLinksDaoImpl
import app.util2.AppHelpers
import androidx.room.CoroutinesRoom

suspend fun checkCloudStorageSuspend(
    viewModel: HomeViewModel,
    document: CachedFolder
): Boolean {
    val resp = viewModel.deleteDocumentFromCloudUseCase.check(document)
    // This only passes when the check returned data with exists set to true.
    if (resp?.data != null && resp.data?.exists == true) {
        viewModel.shareExpiryState.postValue(document)
    }
    // The document size is subtracted from the stored total, e.g. 500 - 200 stores 300. A result
    // of zero or below, like 100 - 200, stores 0.
    PrefsStore.getLong(viewModel.sharedPrefs, "cloudSizeCurrent")
        .minus(document.totalSize()).also {
            viewModel.sharedPrefs.putLong(it.coerceAtLeast(0L), "cloudSizeCurrent")
            if (it > 0) {
                viewModel.isProcessing.postValue(true)
            }
        }
    // Runs the folder's update callable on the DAO's database
    val folderId = AppHelpers.getFolderId(document.folder)
    val dao = viewModel.sharedLinksDao as SharedLinksDaoImpl
    CoroutinesRoom.execute(dao.database, true, ExecuteUpdateCallable(dao, folderId, 1))
    viewModel.isSyncing.postValue(false)
    // A null response or missing data returns false.
    return resp?.data?.exists == true
}
