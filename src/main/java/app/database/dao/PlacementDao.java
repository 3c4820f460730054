/*
 * Holds a Room database with one insert adapter and one shared statement, both built with kind 0,
 * so both target the experiment table.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class PlacementDao {
    public final RoomDatabase database;
    public final ViewEntityInsertAdapter insertAdapter;
    public final ViewCountQuery deleteAdapter;

    public PlacementDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ViewEntityInsertAdapter(database, 0);
        this.deleteAdapter = new ViewCountQuery(database, 0);
    }


}
