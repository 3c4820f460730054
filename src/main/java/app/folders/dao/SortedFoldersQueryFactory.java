/*
 * Creates Room paging data sources of SortedFolders for one prepared folder query, choosing the
 * row-mapping class and the tables to watch by the mode number given at construction. The Paging
 * library calls create each time the previous source is invalidated, and each call builds a new
 * source over the same statement and the database of the FolderDaoImpl passed in.
 */
package app.folders.dao;

public final class SortedFoldersQueryFactory extends androidx.paging.DataSource.Factory<Integer, mironor.scanner.docs.core.data.entities.SortedFolders> {
    /**
     * Modes 0 to 7 each pick a named source; any other value, negative ones included, falls to
     * FolderListQueryThree.
     */
    public final int switching_field;
    public final FolderDaoImpl folderDao;
    /**
     * One bound statement shared by every source this factory creates.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public SortedFoldersQueryFactory(FolderDaoImpl folderDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.switching_field = i;
        this.folderDao = folderDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // Each mode builds the paged source over the tables its query reads.
    public final androidx.room.paging.LimitOffsetDataSource buildQuery() {
        switch (this.switching_field) {
            case 0:
                return new SortedFoldersMapper(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders");
            case 1:
                return new FoldersTagJoinQuery(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders", "foldertags");
            case 2:
                return new FoldersTagLeftJoinQuery(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders", "foldertags");
            case 3:
                return new FoldersTagSearchQuery(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders", "foldertags");
            case 4:
                return new FolderListQueryFour(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders", "foldertags");
            case 5:
                // Same mapping class as mode 3, but sortedtags is watched too, so tag edits also
                // invalidate the list.
                return new FoldersTagSearchQuery(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders", "foldertags", "sortedtags");
            case 6:
                return new FolderListQueryOne(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders");
            case 7:
                return new FolderListQueryTwo(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders");
            default:
                return new FolderListQueryThree(this, this.folderDao.__folderDao_db, this.statement, "sortedfolders");
        }
    }

    @Override
    public androidx.paging.DataSource create() {
        // All branches return buildQuery(), so the mode only matters inside buildQuery. A new
        // object is returned on each call, which is needed because an invalidated data source
        // stays invalid.
        switch (this.switching_field) {
            case 0:
                return buildQuery();
            case 1:
                return buildQuery();
            case 2:
                return buildQuery();
            case 3:
                return buildQuery();
            case 4:
                return buildQuery();
            case 5:
                return buildQuery();
            case 6:
                return buildQuery();
            case 7:
                return buildQuery();
            default:
                return buildQuery();
        }
    }
}
