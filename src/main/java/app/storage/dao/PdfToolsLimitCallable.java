/*
 * Runs one prepared Room query against the database held by a PdfToolsLimitDao and turns the rows
 * into PdfLimitRecord objects. Kind 0 gives the first row only, and any other kind gives the full
 * list. call opens a cursor, maps the fifteen columns of each row to constructor arguments and
 * closes the cursor. The query statement is released only in finalize, so it must be bound before
 * call, and it keeps those bound arguments for any later call on the same object.
 */
package app.storage.dao;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.plan2.PdfLimitRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

/**
 * Returns Object so one type can give back either a single record (or null) or an ArrayList, and
 * callers must cast according to kind.
 */
public final class PdfToolsLimitCallable implements Callable<Object> {

    // 0: first matching row or null, anything else: every matching row
    public final int kind;
    /**
     * A query the caller has already compiled and bound. It is shared by every call and released
     * in finalize.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is read here, as the target of each query.
     */
    public final PdfToolsLimitDao dao;

    public PdfToolsLimitCallable(final PdfToolsLimitDao dao, final RoomSQLiteQuery statement,int kind) {
        this.kind=kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Both branches release the statement the same way, so kind does not affect cleanup. This runs
     * when the object is collected, not when call finishes.
     */
    @Override
    public void finalize() {
        switch (this.kind) {
            case 0: {
                statement.release();
                return;
            }
            default: {
                statement.release();
                return;
            }
        }
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                PdfLimitRecord record;
                // The cursor opened here is closed in the finally block, even when a column lookup
                // below throws.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws if the result lacks any of these names, and the
                    // finally block still closes the cursor.
                    int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int cycle = CursorUtil.getColumnIndexOrThrow(cursor, "cycle");
                    int limit = CursorUtil.getColumnIndexOrThrow(cursor, "maxlimit");
                    int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
                    int cyclestart = CursorUtil.getColumnIndexOrThrow(cursor, "cyclestart");
                    int displayname = CursorUtil.getColumnIndexOrThrow(cursor, "displayname");
                    int ispremium = CursorUtil.getColumnIndexOrThrow(cursor, "ispremium");
                    int segment = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int nTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    int nDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int nIspopular = CursorUtil.getColumnIndexOrThrow(cursor, "ispopular");
                    int nSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
                    int nSubcategoryrank = CursorUtil.getColumnIndexOrThrow(cursor, "subcategoryrank");
                    int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int lastuseddate = CursorUtil.getColumnIndexOrThrow(cursor, "lastuseddate");
                    // Only the first row is read, so further matching rows are ignored. An empty
                    // result takes the null branch.
                    if (cursor.moveToFirst()) {
                        String _tmpCode;
                        // Each nullable text column goes through isNull first. The number columns
                        // are read with getInt or getLong without that check.
                        if (cursor.isNull(code)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = cursor.getString(code);
                        }
                        int _tmpCycle;
                        _tmpCycle = cursor.getInt(cycle);
                        int _tmpMax;
                        _tmpMax = cursor.getInt(limit);
                        long _tmpUsage;
                        // usage, cyclestart and lastuseddate are read as long, and the other
                        // number columns as int.
                        _tmpUsage = cursor.getLong(usage);
                        long _tmpCyclestart;
                        _tmpCyclestart = cursor.getLong(cyclestart);
                        String _tmpDisplayName;
                        if (cursor.isNull(displayname)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = cursor.getString(displayname);
                        }
                        boolean _tmpIspremium;
                        final int _tmp;
                        _tmp = cursor.getInt(ispremium);
                        // The boolean is stored as an integer, so any non-zero value is true: 1 or
                        // 2 give true, and only 0 gives false.
                        _tmpIspremium = _tmp != 0;
                        String _tmpCategory;
                        if (cursor.isNull(segment)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = cursor.getString(segment);
                        }
                        int _tmpTotal;
                        _tmpTotal = cursor.getInt(nTotal);
                        String _tmpDescription;
                        if (cursor.isNull(nDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = cursor.getString(nDescription);
                        }
                        boolean _tmpIspopular;
                        final int _tmp_1;
                        _tmp_1 = cursor.getInt(nIspopular);
                        _tmpIspopular = _tmp_1 != 0;
                        String _tmpSubCategory;
                        if (cursor.isNull(nSubcategory)) {
                            _tmpSubCategory = null;
                        } else {
                            _tmpSubCategory = cursor.getString(nSubcategory);
                        }
                        int _tmpRankSubcategory;
                        _tmpRankSubcategory = cursor.getInt(nSubcategoryrank);
                        int _tmpRank;
                        _tmpRank = cursor.getInt(rank);
                        long _tmpLastUsedDate;
                        _tmpLastUsedDate = cursor.getLong(lastuseddate);
                        // The argument order must match the PdfLimitRecord constructor exactly.
                        // Neighbouring arguments share types (cycle and max are both int, usage
                        // and cyclestart both long, several Strings), so a swap would still
                        // compile but mix up fields.
                        record = new PdfLimitRecord(_tmpCode, _tmpCycle, _tmpMax, _tmpUsage, _tmpCyclestart, _tmpDisplayName, _tmpIspremium, _tmpCategory, _tmpTotal, _tmpDescription, _tmpIspopular, _tmpSubCategory, _tmpRankSubcategory, _tmpRank, _tmpLastUsedDate);
                    } else {
                        record = null;
                    }
                } finally {
                    cursor.close();
                }
                return record;
            }
            // Any kind other than 0 returns a list with one record per row, in cursor order.
            default: {
                ArrayList<PdfLimitRecord> records;
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
                try {
                    int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int cycle = CursorUtil.getColumnIndexOrThrow(cursor, "cycle");
                    int limit = CursorUtil.getColumnIndexOrThrow(cursor, "maxlimit");
                    int usage = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
                    int cyclestart = CursorUtil.getColumnIndexOrThrow(cursor, "cyclestart");
                    int displayname = CursorUtil.getColumnIndexOrThrow(cursor, "displayname");
                    int ispremium = CursorUtil.getColumnIndexOrThrow(cursor, "ispremium");
                    int segment = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int nTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                    int nDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int nIspopular = CursorUtil.getColumnIndexOrThrow(cursor, "ispopular");
                    int nSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
                    int nSubcategoryrank = CursorUtil.getColumnIndexOrThrow(cursor, "subcategoryrank");
                    int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                    int lastuseddate = CursorUtil.getColumnIndexOrThrow(cursor, "lastuseddate");
                    // Capacity is sized from the row count, so the list does not grow while it
                    // fills.
                    records = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row. An
                    // empty result gives an empty list, never null.
                    while (cursor.moveToNext()) {
                        String _tmpCode;
                        if (cursor.isNull(code)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = cursor.getString(code);
                        }
                        int _tmpCycle;
                        _tmpCycle = cursor.getInt(cycle);
                        int _tmpMax;
                        _tmpMax = cursor.getInt(limit);
                        long _tmpUsage;
                        _tmpUsage = cursor.getLong(usage);
                        long _tmpCyclestart;
                        _tmpCyclestart = cursor.getLong(cyclestart);
                        String _tmpDisplayName;
                        if (cursor.isNull(displayname)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = cursor.getString(displayname);
                        }
                        boolean _tmpIspremium;
                        final int _tmp;
                        _tmp = cursor.getInt(ispremium);
                        _tmpIspremium = _tmp != 0;
                        String _tmpCategory;
                        if (cursor.isNull(segment)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = cursor.getString(segment);
                        }
                        int _tmpTotal;
                        _tmpTotal = cursor.getInt(nTotal);
                        String _tmpDescription;
                        if (cursor.isNull(nDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = cursor.getString(nDescription);
                        }
                        boolean _tmpIspopular;
                        final int _tmp_1;
                        _tmp_1 = cursor.getInt(nIspopular);
                        _tmpIspopular = _tmp_1 != 0;
                        String _tmpSubCategory;
                        if (cursor.isNull(nSubcategory)) {
                            _tmpSubCategory = null;
                        } else {
                            _tmpSubCategory = cursor.getString(nSubcategory);
                        }
                        int _tmpRankSubcategory;
                        _tmpRankSubcategory = cursor.getInt(nSubcategoryrank);
                        int _tmpRank;
                        _tmpRank = cursor.getInt(rank);
                        long _tmpLastUsedDate;
                        _tmpLastUsedDate = cursor.getLong(lastuseddate);
                        // Uses the same mapping as the single-row branch. The two must be changed
                        // together when a column is added or renamed.
                        records.add(new PdfLimitRecord(_tmpCode, _tmpCycle, _tmpMax, _tmpUsage, _tmpCyclestart, _tmpDisplayName, _tmpIspremium, _tmpCategory, _tmpTotal, _tmpDescription, _tmpIspopular, _tmpSubCategory, _tmpRankSubcategory, _tmpRank, _tmpLastUsedDate));
                    }
                } finally {
                    cursor.close();
                }
                return records;
            }
        }
    }
}
