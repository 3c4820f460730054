/*
 * Runs as a coroutine body that reads every row of the signaturefile table, the most recently
 * modified first, and turns each row into a SignatureFile. The query runs directly on the database
 * behind the documents repository's signature DAO. Column indices are looked up once, and then the
 * cursor is walked row by row. The cursor and the query are released in finally, even if mapping a
 * row throws.
 */
package app.pdftools;

import android.database.Cursor;

import java.util.ArrayList;

import app.cloud.signin.DateConverter;
import app.folders.dao.SignatureFileDao;
import mironor.scanner.docs.core.data.entities.SignatureFile;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadSignaturesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToolsViewModel viewModel;

    public LoadSignaturesLambda(PdfToolsViewModel pdfToolsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSignaturesLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSignaturesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignatureFileDao signatureFileDao = this.viewModel.getDocumentsRepository().getSignatureDao();
        // The query has no bind arguments. acquire takes a pooled query object, which is why
        // release() must run afterwards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from signaturefile order by modifieddate desc", 0);
        RoomDatabase roomDatabase = signatureFileDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The query runs without requesting a cursor copy and without a cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList arrayList;
        try {
            // Each lookup throws if the column is missing, so a schema mismatch fails here instead
            // of reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int originalSignaturePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalSignaturePath");
            int createdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdate");
            int modifieddateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifieddate");
            int cameraPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraPic");
            // The list is sized to the row count, so an empty table returns an empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SignatureFile signatureFile = new SignatureFile();
                // Each column is checked for SQL NULL first, so a nullable field stays null
                // instead of reading as 0.
                signatureFile.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                signatureFile.setOriginalSignaturePath(cursor.isNull(originalSignaturePathIndex) ? null : cursor.getString(originalSignaturePathIndex));
                Long createdate = cursor.isNull(createdateIndex) ? null : Long.valueOf(cursor.getLong(createdateIndex));
                // Dates are stored as long timestamps and are converted by
                // DateConverter.fromTimestamp. A NULL column reaches it as null.
                signatureFile.setCreatedate(DateConverter.fromTimestamp(createdate));
                signatureFile.setModifieddate(DateConverter.fromTimestamp(cursor.isNull(modifieddateIndex) ? null : Long.valueOf(cursor.getLong(modifieddateIndex))));
                signatureFile.setCameraPic(cursor.isNull(cameraPicIndex) ? null : Long.valueOf(cursor.getLong(cameraPicIndex)));
                arrayList.add(signatureFile);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
