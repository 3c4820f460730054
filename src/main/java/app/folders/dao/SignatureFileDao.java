/*
 * Deletes SignatureFile rows through a delete-by-id adapter built once per DAO, which shares one
 * DateConverter with its adapters.
 */
package app.folders.dao;

import app.bridge.AdLogEvent;
import app.cloud.signin.DateConverter;

public final class SignatureFileDao {
    public final androidx.room.RoomDatabase database;
    public final DateConverter converters;
    public final AdLogEvent insertAdapter;
    public final SignatureFileAdapter deleteAdapter;

    public SignatureFileDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.converters = new DateConverter();
        this.insertAdapter = new AdLogEvent(this, database, 12);
        this.deleteAdapter = new SignatureFileAdapter(this, database, 0);
        new SignatureFileAdapter(this, database, 1);
    }

    /** Deletes the signature's row (by id, the delete adapter's kind 0) in one transaction. */
    public final void delete(mironor.scanner.docs.core.data.entities.SignatureFile signatureFile) {
        // Throws if the caller is inside a suspending Room transaction. Otherwise the delete runs
        // in its own blocking transaction, which rolls back if handle() throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(signatureFile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
