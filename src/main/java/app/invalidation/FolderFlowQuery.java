package app.invalidation;

import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.folders.dao.FolderDaoImpl;
import app.folders.dao.FolderRawQuery;
import app.folders.dao.SortedFoldersQueryFactory;
import mironor.scanner.docs.core.data.entities.SortedFolders;

/** Paged folders of a raw search query (DocumentRepository.searchFoldersByText), over folders, tags and their links. */
public final class FolderFlowQuery extends DataSource.Factory<Integer, SortedFolders> {
    public final FolderDaoImpl folderDao;
    public final SupportSQLiteQuery query;

    public FolderFlowQuery(FolderDaoImpl folderDao, SupportSQLiteQuery query) {
        this.folderDao = folderDao;
        this.query = query;
    }

    @Override
    public DataSource<Integer, SortedFolders> create() {
        // FolderRawQuery reads the dao through a factory
        return new FolderRawQuery(new SortedFoldersQueryFactory(this.folderDao, null, 8), this.folderDao.__folderDao_db, this.query, "sortedfolders", "foldertags", "sortedtags");
    }
}
