package app.folders.dao;

import java.util.concurrent.Callable;

/**
 * Marks one page's OCR text as backed up (SortedFilesDaoImpl.updateOcrAdapter: ocrbackup = 1 for
 * the page's id), in a transaction; run by the OCR upload for each page whose backup succeeded.
 */
public final class UpdateOcrStatusCallable implements Callable<kotlin.Unit> {
    public final SortedFilesDaoImpl dao;
    public final long pageId;

    public UpdateOcrStatusCallable(SortedFilesDaoImpl dao, long pageId) {
        this.dao = dao;
        this.pageId = pageId;
    }

    @Override
    public kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.updateOcrAdapter.acquire();
        statement.bindLong(1, 1L);
        statement.bindLong(2, pageId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.updateOcrAdapter.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
