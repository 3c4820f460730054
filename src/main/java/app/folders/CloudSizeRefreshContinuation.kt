package app.folders

import app.folder.cache.CachedFolder
import app.folders.dao.ExecuteUpdateCallable
import app.folders.dao.SharedLinkDao
import app.util2.AppHelpers

internal suspend fun SearchViewModel.refreshCloudSize(folder: CachedFolder): Boolean {
    val checkResponse = deleteDocumentFromCloudUseCase.check(folder)
    val result = checkResponse?.data
    if (result != null && result.exists) searchResults.value = folder
    // Never stored below zero, e.g. 500 - 200 stores 300, and 100 - 200 stores 0.
    val negativeTotal = sharedPrefs.getLong("cloudSizeCurrent") - folder.totalSize()
    sharedPrefs.putLong(negativeTotal.coerceAtLeast(0L), "cloudSizeCurrent")
    val folderId = AppHelpers.folderId(folder.folder)
    // Throws ClassCastException if sharedLinksDao is another implementation.
    val dao = sharedLinksDao as SharedLinkDao
    // Runs the DAO's generated update for this folder id against its database
    androidx.room.CoroutinesRoom.execute(dao.database, true, ExecuteUpdateCallable(dao, folderId, 1))
    isProcessing.value = false
    // A null check response yields false.
    return result?.exists == true
}
