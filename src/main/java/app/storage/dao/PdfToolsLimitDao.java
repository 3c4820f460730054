/*
 * Gives blocking access to the kaagazpdftoolslimit table. findByCode reads one row by code, while
 * insert and update write a PdfLimitRecord through helper objects built in the constructor. Every
 * public method first calls assertNotSuspendingTransaction on the same RoomDatabase. The writes
 * each run inside their own transaction, so a failure rolls the change back. The two
 * PdfToolsLimitQuery fields hold the delete-all and update-by-code statements, created once for
 * the life of the dao.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.bridge.AdLogEvent;
import app.bridge.FeedbackViewModel;
import app.plan2.PdfLimitRecord;

import java.util.TreeMap;

import androidx.room.util.DBUtil;

public final class PdfToolsLimitDao {

    /**
     * Kind 0 of PdfToolsLimitQuery, which deletes every row of the table.
     */
    public final PdfToolsLimitQuery deleteStatement;
    public final RoomDatabase database;
    /**
     * Performs the row write for insert. It is built with this dao and the same database.
     */
    public final AdLogEvent insertionAdapter;
    public final FeedbackViewModel updateAdapter;
    /**
     * Kind 1, which sets usage, cyclestart, total and lastUsedDate for the row matching code. Its
     * five parameters are bound in that order.
     */
    public final PdfToolsLimitQuery updateStatement;

    public PdfToolsLimitDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new AdLogEvent(this,__db,8);
        this.updateAdapter = new FeedbackViewModel(this,__db,1);
        this.deleteStatement=new PdfToolsLimitQuery(__db,0);
        this.updateStatement=new PdfToolsLimitQuery(__db,1);
    }

    /**
     * Returns the row whose code matches, or null when none does. If several rows match, only the
     * first is read.
     */
    public final PdfLimitRecord findByCode(final String code) {
        final TreeMap queryPool = new TreeMap();
        final String tmp = "select * from kaagazpdftoolslimit where code = ?";
        final int count = 1;
        // acquire takes a statement from Room's shared pool, sized here for one argument. It goes
        // back to the pool through release in the finally block, so it must not be used after this
        // method returns.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(tmp, count);
        int id = 1;
        // Bind index 1 is the first ?, since SQLite counts from 1. A null code binds NULL, and
        // because code = NULL is never true in SQL, such a call returns null.
        if (code == null) {
            statement.bindNull(id);
        } else {
            statement.bindString(id, code);
        }

        final RoomDatabase roomDatabase = this.database;
        // Room throws here if the caller is inside a suspending transaction, where a blocking
        // query is not allowed.
        roomDatabase.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);
        PdfLimitRecord result;
        try {
            // Column indices are resolved by name once, before reading. A missing column throws,
            // and the finally block still closes the cursor and releases the statement.
            int code_idx = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int cycle_idx = CursorUtil.getColumnIndexOrThrow(cursor, "cycle");
            final int maxlimit_idx = CursorUtil.getColumnIndexOrThrow(cursor, "maxlimit");
            final int usage_idx = CursorUtil.getColumnIndexOrThrow(cursor, "usage");
            final int cyclestart_idx = CursorUtil.getColumnIndexOrThrow(cursor, "cyclestart");
            final int displayname_idx = CursorUtil.getColumnIndexOrThrow(cursor, "displayname");
            final int ispremium_idx = CursorUtil.getColumnIndexOrThrow(cursor, "ispremium");
            final int segment_idx = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int nTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            final int nDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int nIspopular = CursorUtil.getColumnIndexOrThrow(cursor, "ispopular");
            final int nSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "subcategory");
            final int nSubcategoryrank = CursorUtil.getColumnIndexOrThrow(cursor, "subcategoryrank");
            final int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            final int lastuseddate = CursorUtil.getColumnIndexOrThrow(cursor, "lastuseddate");

            if (cursor.moveToFirst()) {
                String _tmpCode;
                if (cursor.isNull(code_idx)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = cursor.getString(code_idx);
                }
                final int _tmpCycle;
                _tmpCycle = cursor.getInt(cycle_idx);
                final int _tmpMax;
                _tmpMax = cursor.getInt(maxlimit_idx);
                final long _tmpUsage;
                _tmpUsage = cursor.getLong(usage_idx);
                final long _tmpCyclestart;
                _tmpCyclestart = cursor.getLong(cyclestart_idx);
                final String _tmpDisplayName;
                if (cursor.isNull(displayname_idx)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = cursor.getString(displayname_idx);
                }
                final boolean _tmpIspremium;
                final int _tmp;
                _tmp = cursor.getInt(ispremium_idx);
                // Non-zero means true, so 0 gives false and 1 gives true.
                _tmpIspremium = _tmp != 0;
                final String _tmpCategory;
                if (cursor.isNull(segment_idx)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = cursor.getString(segment_idx);
                }
                final int _tmpTotal;
                _tmpTotal = cursor.getInt(nTotal);
                final String _tmpDescription;
                if (cursor.isNull(nDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(nDescription);
                }
                final boolean _tmpIspopular;
                final int _tmp1;
                _tmp1 = cursor.getInt(nIspopular);
                _tmpIspopular = _tmp1 != 0;
                final String _tmpSubCategory;
                if (cursor.isNull(nSubcategory)) {
                    _tmpSubCategory = null;
                } else {
                    _tmpSubCategory = cursor.getString(nSubcategory);
                }
                final int _tmpRankSubcategory;
                _tmpRankSubcategory = cursor.getInt(nSubcategoryrank);
                final int _tmpRank;
                _tmpRank = cursor.getInt(rank);
                final long _tmpLastUsedDate;
                _tmpLastUsedDate = cursor.getLong(lastuseddate);
                // The argument order follows the PdfLimitRecord constructor and the same mapping
                // used in PdfToolsLimitCallable.
                result = new PdfLimitRecord(_tmpCode, _tmpCycle, _tmpMax, _tmpUsage, _tmpCyclestart, _tmpDisplayName, _tmpIspremium, _tmpCategory, _tmpTotal, _tmpDescription, _tmpIspopular, _tmpSubCategory, _tmpRankSubcategory, _tmpRank, _tmpLastUsedDate);
            } else {
                result = null;
            }
        } finally {
            // The cursor is closed before the statement goes back to the pool. This happens on
            // both the normal path and the exception path.
            cursor.close();
            statement.release();
        }
        return result;
    }

    /**
     * Inserts one record and returns the row id given by insertAndReturnId.
     */
    public final long insert(final PdfLimitRecord __insertionAdapterTools) {
        final RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = this.insertionAdapter.insertAndReturnId(__insertionAdapterTools);
            // Marking success before endTransaction is what commits the insert. If
            // insertAndReturnId throws, this line is skipped and endTransaction rolls back, so no
            // partial write is kept.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the record through updateAdapter in its own transaction. It reports no count of
     * changed rows.
     */
    public final void update(final PdfLimitRecord pdfHistory) {
        final RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            this.updateAdapter.handle(pdfHistory);
            // Without this call, endTransaction would roll the update back even when handle
            // returned normally.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
