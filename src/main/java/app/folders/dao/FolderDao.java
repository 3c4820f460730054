package app.folders.dao;

import mironor.scanner.docs.core.data.entities.SortedFolders;

/**
 * Data access for the sortedfolders table (the documents), as Room builds it in FolderDaoImpl.
 */
public interface FolderDao {
    long insertFolder(SortedFolders folder);

    void updateFolder(SortedFolders folder);

    SortedFolders findFolderById(long folderId);
}
