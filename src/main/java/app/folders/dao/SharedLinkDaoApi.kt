package app.folders.dao

/**
 * Data access for the sharedlinks table (a document's shared links), as Room builds it in
 * SharedLinkDao.
 */
interface SharedLinkDaoApi {
    /** Deletes every shared link of the folder. */
    suspend fun deleteByFridAndAll(folderId: Long)
}
