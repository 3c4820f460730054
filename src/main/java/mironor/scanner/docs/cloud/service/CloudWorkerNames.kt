package mironor.scanner.docs.cloud.service

import androidx.room.RoomDatabase
import app.cloud.signin.DateConverter
import app.folders.dao.FolderDao
import app.folders.dao.FolderDaoImpl
import app.folders.dao.FolderTagDaoImpl
import app.folders.dao.SharedLinkDaoApi
import app.folders.dao.SortedFileDaoApi
import app.folders.dao.SortedFilesDaoImpl
import app.folders.dao.SortedTagsDao
import app.module.DocumentRepository
import app.plan2.UserPlanRecord
import java.util.Date
import mironor.scanner.docs.core.data.entities.FolderTag
import mironor.scanner.docs.core.data.entities.SortedFiles
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.data.entities.SortedTags

// RestoreWorker and SharedLinkUpdateWorker name the repository's and the DAOs' members as an
// older version of them did; these are those names over this version's members.

internal val DocumentRepository.linkDao: SharedLinkDaoApi get() = sharedLinkDao

internal val DocumentRepository.folderDao: FolderDao get() = foldersDao

internal fun DocumentRepository.getTag(name: String, folder: Boolean): SortedTags? = getTagByName(name, folder)

/** The folder's link to the tag (the default tag -666 is made when missing). */
internal fun DocumentRepository.addFolderTag(folder: SortedFolders, tagId: Long) = updateFolderTag(folder, tagId)

internal val SortedTagsDao.db: RoomDatabase get() = database

internal val SortedFilesDaoImpl.db: RoomDatabase get() = database

internal val FolderDaoImpl.db: RoomDatabase get() = database

internal fun SortedTagsDao.insert(tag: SortedTags): Long = insertTag(tag)

internal fun FolderTagDaoImpl.insert(folderTag: FolderTag): Long = insertTag(folderTag)

internal fun FolderDao.insert(folder: SortedFolders): Long = insertFolder(folder)

internal fun SortedFileDaoApi.insert(file: SortedFiles): Long = insertFile(file)

internal fun SortedFileDaoApi.getFilesCount(folderId: Long): Int = countFilesInFolder(folderId)

internal var SortedFolders.temporary: Boolean?
    get() = isTemporary
    set(value) {
        isTemporary = value
    }

internal val SortedFilesDaoImpl.converters: DateConverter get() = dateConverter

internal val FolderDaoImpl.converters: DateConverter get() = dateConverter

internal fun DateConverter.fromTimestamp(value: Long?): Date? = DateConverter.fromTimestamp(value)

/** The user's backed-up document count: what a restore brings back. */
internal val UserPlanRecord?.documentCount: Int get() = this!!.backedUpDocCount
