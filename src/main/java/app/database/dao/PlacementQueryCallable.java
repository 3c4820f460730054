/*
 * Runs a prepared Room query against the source DAO's database and maps the cursor to Java
 * objects, choosing the mapping by kind. Kind 0 builds a list of PlacementViewEntity rows. Any
 * other kind groups adunit_id values under their placement_id. On both paths the cursor is closed
 * and the statement released when call returns or throws, so the statement cannot be used again
 * after this callable has run.
 */
package app.database.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.dorvador.sdk.mediation.database.PlacementViewEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public final class PlacementQueryCallable implements Callable {
    /**
     * Selects the mapping: 0 reads whole entity rows, and any other value builds the
     * placement-to-ad-units map.
     */
    public final int kind;
    public final PlacementViewDao source;

    public final RoomSQLiteQuery statement;

    public PlacementQueryCallable(PlacementViewDao source, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.source = source;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 -> {
                // Passing false skips copying the cursor, so rows are read straight from the
                // database cursor with no cancellation signal.
                Cursor cursor = DBUtil.query(this.source.database, this.statement, false, null);
                try {
                    // Each index is looked up by name once, before the loop; a missing column
                    // throws IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int adUnitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adunit_id");
                    int placementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placement_id");
                    int viewCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "view_count");
                    int lastViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_view_time");
                    // Sized from the row count, so the list does not need to grow while it is
                    // filled.
                    var entities = new ArrayList<PlacementViewEntity>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Text columns turn SQL NULL into Java null instead of reading it as a
                        // string.
                        String adUnitId = cursor.isNull(adUnitIdIndex) ? null : cursor.getString(adUnitIdIndex);
                        String placementId = cursor.isNull(placementIdIndex) ? null : cursor.getString(placementIdIndex);
                        double viewCount = cursor.getDouble(viewCountIndex);
                        long lastViewTime = cursor.getLong(lastViewTimeIndex);
                        entities.add(new PlacementViewEntity(id, adUnitId, placementId, viewCount, lastViewTime));
                    }
                    return entities;
                } finally {
                    // Runs on success and on failure, returning the query to Room's pool after the
                    // cursor is closed.
                    cursor.close();
                    this.statement.release();
                }
            }
            default -> {
                Cursor cursor = DBUtil.query(this.source.database, this.statement, false, null);
                try {
                    int placementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placement_id");
                    int adUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adunit_id");
                    // LinkedHashMap keeps placements in the order they first appear in the result.
                    var drips = new LinkedHashMap<String, List<String>>();
                    while (cursor.moveToNext()) {
                        String placement = cursor.isNull(placementIndex) ? null : cursor.getString(placementIndex);
                        List<String> adUnits;
                        // A placement gets an entry even when its only rows have a null ad unit;
                        // for example, rows (p1,null), (p1,a), (p2,null) give {p1=[a], p2=[]}. A
                        // null placement_id becomes a null key.
                        if (drips.containsKey(placement)) {
                            adUnits = drips.get(placement);
                        } else {
                            adUnits = new ArrayList<String>();
                            drips.put(placement, adUnits);
                        }
                        // Null ad units are skipped here, so the null check on the next read
                        // always takes the string branch.
                        if (cursor.isNull(adUnitIndex)) {
                            continue;
                        }
                        String txt = cursor.isNull(adUnitIndex) ? null : cursor.getString(adUnitIndex);
                        adUnits.add(txt);
                    }
                    return drips;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
