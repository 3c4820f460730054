package app.folders.dao;

import app.bridge.EntityInsertionAdapter;
import app.cloud.signin.DateConverter;

public final class SignatureFileDao {
    public final N1.I_2 database;
    public final DateConverter converters;
    public final EntityInsertionAdapter insertAdapter;
    public final SignatureFileAdapter deleteAdapter;

    /**
     * The adapters keep this DAO and read its converters when they bind. Kind 0 deletes by id and
     * kind 1 updates.
     */
    public SignatureFileDao(N1.I_2 database) {
        this.database = database;
        this.converters = new DateConverter(0, 0);
        this.insertAdapter = new EntityInsertionAdapter(this, database, 12);
        this.deleteAdapter = new SignatureFileAdapter(this, database, 0);
        new SignatureFileAdapter(this, database, 1);
    }
}
