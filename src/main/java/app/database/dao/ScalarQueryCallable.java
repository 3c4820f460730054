/*
 * Runs a single-value Room query against the DAO's database and reads column 0 of the first row.
 * Kind 0 returns that value as a String and other kinds return it as an Integer. An empty result
 * or SQL NULL gives null. The cursor is closed and the statement released after each call.
 */
package app.database.dao;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ScalarQueryCallable implements Callable {
    public final int kind;
    public final PlacementDao dao;

    public final RoomSQLiteQuery statement;

    public ScalarQueryCallable(PlacementDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Stays null unless the first row holds a non-null value, and it also serves as the null
        // result of the String branch.
        Integer result = null;

        switch (this.kind) {
            case 0 -> {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // moveToFirst is false for an empty result, so the isNull check never runs on
                    // a missing row.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }

            }
            default -> {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

}
