package repository

import sharedlink.BackupRepository

// The app's backup repository under the name the search screen (its document details) and the
// restore screen hold it by: the restore screen asks it whether a backup exists
// (sharedlink.checkBackupExists stands on BackupRepository).
typealias AppRepository = BackupRepository
