/*
 * Supplies the SQL text for three shared update statements on sortedfiles, chosen by kind.
 */
package app.folders.dao;

public final class SortedFilesStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public SortedFilesStatement(androidx.room.RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Kind 0 binds the flag first and the folder id second, which touches every file
                // in that folder. Kind 1 binds only a file id. Any other kind binds the flag, then
                // the file id.
                return "UPDATE sortedfiles\n            SET fileisbackedup = ?\n            WHERE filesfolderid = ?\n        ";
            case 1:
                return "\n            UPDATE sortedfiles\n            SET isindexed = 1\n            WHERE filesid = ?\n        ";
            default:
                return "\n            update sortedfiles set ocrbackup = ? where filesid = ?\n        ";
        }
    }
}
