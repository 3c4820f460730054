/*
 * Runs as a coroutine body that stores one SignatureFile through the documents repository's
 * signature DAO and returns the new row id as a Long. The insert runs inside a Room transaction on
 * the DAO's database. The transaction is marked successful only after the insert returns and is
 * ended in finally, so an insert that throws is rolled back instead of committed.
 */
package app.pdftools;

import mironor.scanner.docs.core.data.entities.SignatureFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import app.module.DocumentRepository;
import app.folders.dao.SignatureFileDao;

public final class InsertSignatureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignatureFile signatureFile;
    public final PdfToolsViewModel viewModel;

    public InsertSignatureLambda(PdfToolsViewModel pdfToolsViewModel, SignatureFile signatureFile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
        this.signatureFile = signatureFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertSignatureLambda(this.viewModel, this.signatureFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertSignatureLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long jInsert;
        ResultKt.throwOnFailure(obj);
        DocumentRepository documentRepository = this.viewModel.getDocumentsRepository();
        // Calling getClass throws NullPointerException on a null repository, so this line acts as
        // a null check.
        documentRepository.getClass();
        SignatureFile signatureFile = this.signatureFile;
        Intrinsics.checkNotNullParameter(signatureFile, "signatureFile");
        SignatureFileDao signatureFileDao = documentRepository.getSignatureDao();
        RoomDatabase roomDatabase = signatureFileDao.database;
        // This throws if the thread is already inside a suspending Room transaction, so the
        // blocking transaction below has to start outside one.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnId yields the SQLite row id of the inserted row, and that id becomes
            // the coroutine's result.
            jInsert = signatureFileDao.insertAdapter.insertAndReturnId(signatureFile);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return new Long(jInsert);
    }
}
