package app.database.dao;

import androidx.room.RoomDatabase;

/**
 * The DAO of the ads mediation's view counts (table adunit_vc of AdsSterDatabase), as its
 * callers use it: the database, the row insert, the update of a row's count and time, and the
 * delete of a placement's rows.
 */
public final class PlacementViewDao {
    public final RoomDatabase database;
    public final ViewEntityInsertAdapter insertAdapter;
    public final ViewCountQuery updateStatement;
    public final ViewCountQuery deleteStatement;

    public PlacementViewDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ViewEntityInsertAdapter(database, 1);
        this.updateStatement = new ViewCountQuery(database, 2);
        this.deleteStatement = new ViewCountQuery(database, 3);
    }
}
