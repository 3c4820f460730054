package app.folders.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import mironor.scanner.docs.core.data.entities.SharedLink;

/**
 * One write of a shared link in a transaction, chosen by kind: 0 inserts it and returns its new
 * id, 1 deletes it, any other kind updates it.
 */
public final class SharedLinkTransaction implements Callable<Object> {
    public final SharedLinkDao dao;
    public final SharedLink link;
    public final int kind;

    public SharedLinkTransaction(SharedLinkDao dao, SharedLink link, int kind) {
        this.dao = dao;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            Object result;
            switch (this.kind) {
                case 0:
                    result = this.dao.insertAdapter.insertAndReturnId(this.link);
                    break;
                case 1:
                    this.dao.deleteAdapter.handle(this.link);
                    result = Unit.INSTANCE;
                    break;
                default:
                    this.dao.updateAdapter.handle(this.link);
                    result = Unit.INSTANCE;
                    break;
            }
            this.dao.database.setTransactionSuccessful();
            return result;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
