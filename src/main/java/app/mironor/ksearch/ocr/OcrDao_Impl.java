/*
 * Stores and reads rows of the ocrdata table for Room, running each operation through
 * CoroutinesRoom so that callers suspend instead of blocking. The constructor builds one insertion
 * adapter, and insert reuses it for every write. getData takes a statement from RoomSQLiteQuery's
 * shared pool on each call and gives it back once the cursor is read. Both methods take a
 * Continuation and return an Object, the shape a Kotlin suspend function has when seen from Java.
 */
package app.mironor.ksearch.ocr;

import androidx.room.util.DBUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

public final class OcrDao_Impl implements OcrDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OcrData> __insertionAdapterOfOcrData;

    public OcrDao_Impl(final RoomDatabase database) {
        this.__db = database;
        // The adapter compiles its statement from createQuery and fills it through bind for each
        // entity. INSERT OR REPLACE means a row that clashes with an existing key replaces the old
        // row instead of failing.
        this.__insertionAdapterOfOcrData = new EntityInsertionAdapter<OcrData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ocrdata` (`doc_id`,`page_id`,`json_string`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final OcrData entity) {
                // Bind indexes are 1-based and follow the column order in createQuery, so
                // reordering the columns there means moving these calls too.
                statement.bindLong(1, entity.getDocId());
                statement.bindLong(2, entity.getPageId());
                // A null JSON string is bound as SQL NULL, because bindString does not accept
                // null.
                if (entity.getJsonString() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getJsonString());
                }
            }
        };
    }

    @Override
    public Object insert(final OcrData ocrData, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfOcrData.insert(ocrData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached. If
                    // insert throws, that call is skipped and the write is rolled back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getData(final long pageId, final Continuation<? super OcrData> $completion) {
        // Reads the shared query pool; the value itself is not used.
        final String _sql = "SELECT * FROM ocrdata WHERE page_id = ?";
        // acquire takes a statement with one argument slot from a shared pool. The finally block
        // below releases it once the query has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OcrData>() {
            @Override
            public OcrData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so SELECT * works whatever the table's column
                    // order. A missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
                    final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                    final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
                    final OcrData _result;
                    // Only the first matching row is read. If several rows share the page_id the
                    // rest are ignored, and if none match the result is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpDocId;
                        _tmpDocId = _cursor.getLong(_cursorIndexOfDocId);
                        final long _tmpPageId;
                        _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                        final String _tmpJsonString;
                        if (_cursor.isNull(_cursorIndexOfJsonString)) {
                            _tmpJsonString = null;
                        } else {
                            _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
                        }
                        _result = new OcrData(_tmpDocId,_tmpPageId,_tmpJsonString);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing returns the statement to the pool, so it must not be used after
                    // this point.
                    _statement.release();
                }
            }
        }, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a long or a String.
        return Collections.emptyList();
    }
}
