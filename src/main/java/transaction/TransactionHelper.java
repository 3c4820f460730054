/*
 * deleteFile binds the file's id into a one-parameter delete, runs it and closes the statement;
 * the callback runs only after the delete returned normally, so a throwing delete skips it.
 */
package transaction;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.folders.dao.SortedFilesDaoImpl;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.core.data.entities.SortedFiles;

/** Deletes a page row; the caller holds the transaction. Then runs the callback (index clean-up). */
public final class TransactionHelper {
    private TransactionHelper() {
    }

    public static void deleteFile(SortedFilesDaoImpl dao, SortedFiles file, Function0 callback) {
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.database.compileStatement("delete from sortedfiles where filesid = ?");
        try {
            statement.bindLong(1, file.getId());
            statement.executeUpdateDelete();
        } finally {
            try {
                // A close failure is swallowed so it cannot replace an exception thrown by the
                // delete.
                statement.close();
            } catch (Exception ignored) {
            }
        }
        callback.invoke();
    }
}
