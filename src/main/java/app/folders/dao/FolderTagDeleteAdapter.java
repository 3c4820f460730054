/*
 * Supplies the SQL for a Room shared statement chosen by the mode number: mode 0 and every other
 * mode delete the foldertags rows whose folderid is bound at position 1.
 */
package app.folders.dao;

public final class FolderTagDeleteAdapter extends androidx.room.SharedSQLiteStatement {
    public final int switching_field;

    public FolderTagDeleteAdapter(androidx.room.RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.switching_field = i;
    }

    @Override
    public String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "delete from foldertags where folderid = ?";
            default:
                return "delete from foldertags where folderid = ? ";
        }
    }
}
