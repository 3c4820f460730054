/*
 * Supplies one reusable SQL statement chosen by kind, which Room's SharedSQLiteStatement compiles
 * and hands out for binding. Kind 0 deletes experiment rows. Kinds 1 to 3 increment, set or delete
 * adunit_vc rows. Any other kind deletes one ad unit of a placement.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ViewCountQuery extends SharedSQLiteStatement {
    public final int kind;

    public ViewCountQuery (RoomDatabase database, int kind){
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery () {
        return switch (this.kind) {
            case 0 -> "DELETE FROM experiment WHERE placement = ? and experiment_id = ?";
            case 1 ->
                    "UPDATE adunit_vc SET view_count = view_count + 1 WHERE placement_id = ? AND adunit_id = ?";
            // Binds view_count, last_view_time, placement_id and adunit_id as indices 1 to 4.
            case 2 ->
                    "UPDATE adunit_vc SET view_count = ? , last_view_time = ? WHERE placement_id = ? AND adunit_id = ?";
            case 3 -> "DELETE FROM adunit_vc WHERE placement_id = ?";
            default -> "DELETE FROM adunit_vc WHERE placement_id = ? AND adunit_id = ?";
        };
    }
}
