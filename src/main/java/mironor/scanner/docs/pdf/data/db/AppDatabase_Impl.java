/*
 * Builds and serves the app's Room database: it supplies the open helper, a change tracker over
 * nine tables and the per-DAO converter lists that Room asks for, and hands out one DAO of each
 * kind. Every DAO getter creates its DAO on first call under a lock on this object and caches it
 * in a volatile field, so later calls return the same instance without locking. clearAllTables
 * empties the same nine tables the tracker watches.
 */
package mironor.scanner.docs.pdf.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.mironor.ksearch.ocr.OcrDao;
import app.mironor.ksearch.ocr.OcrDao_Impl;

import app.folders.dao.FolderDao;
import app.folders.dao.FolderDaoImpl;
import app.folders.dao.FolderTagDaoImpl;
import app.folders.dao.SharedLinkDao;
import app.folders.dao.SharedLinkDaoApi;
import app.folders.dao.SignatureFileDao;
import app.folders.dao.SortedFileDaoApi;
import app.folders.dao.SortedFilesDaoImpl;
import app.folders.dao.SortedTagsDao;

import delegates.DatabaseDelegate;

import app.storage.dao.PdfToolsLimitDao;
import app.storage.dao.PlansDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int ZERO;

    /**
     * Null until its getter first runs, like the other DAO fields; volatile lets the unlocked
     * check in the getter see a fully built DAO that another thread published.
     */
    public volatile FolderDaoImpl folderDao;

    public volatile SortedFilesDaoImpl sortedFileDao;

    public volatile SortedTagsDao sortedTagsDao;

    public volatile FolderTagDaoImpl folderTagDao;

    public volatile SignatureFileDao signatureFileDao;

    public volatile PlansDao plansDao;

    public volatile PdfToolsLimitDao pdfToolsLimitDao;

    public volatile SharedLinkDao sharedLinkDao;

    public volatile OcrDao_Impl ocrDao;

    static {
        ZERO = 0;
    }

    /**
     * These nine names match the DELETE list in clearAllTables, table for table and in the same
     * order; a table added to the schema belongs in both.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Passes two empty maps followed by nine table names. Each call builds a new tracker.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "sortedfolders", "sortedfiles", "sortedtags", "foldertags", "kaagazplusplans", "kaagazpdftoolslimit", "signaturefile", "sharedlinks", "ocrdata");
    }

    /**
     * The RoomOpenHelper built here is only the callback; the helper actually returned comes from
     * the configuration's factory, opened under the configured name with the configured context.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room open helper built from the schema delegate and the identity hashes.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new DatabaseDelegate(this, 39, 3), "cd9a9394f4de1546c8e6c5bddbe572bb", "e9568e95ec951a49004fb8809ae2aceb");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration openHelperConfig = builder.build();
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    /**
     * No auto-migrations: the map argument is not read and the returned list is always empty.
     */
    @Override
    public List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Room asks, per DAO type, which type converters must be supplied; every DAO but the OCR one
     * needs none, and the OCR list comes from that DAO's implementation class.
     */
    @Override
    public Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(FolderDao.class, Collections.emptyList());
        map.put(SortedFileDaoApi.class, Collections.emptyList());
        map.put(SortedTagsDao.class, Collections.emptyList());
        map.put(FolderTagDaoImpl.class, Collections.emptyList());
        map.put(SignatureFileDao.class, Collections.emptyList());
        map.put(PlansDao.class, Collections.emptyList());
        map.put(PdfToolsLimitDao.class, Collections.emptyList());
        map.put(SharedLinkDaoApi.class, Collections.emptyList());
        map.put(OcrDao.class, OcrDao_Impl.getRequiredConverters());
        return map;
    }

    /** Empties every table in one transaction, then checkpoints and compacts the file. */
    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries, so
        // call this from a background thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign-key checks to commit lets the tables be emptied in this fixed
            // order even where one table references another.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `sortedfolders`");
            _db.execSQL("DELETE FROM `sortedfiles`");
            _db.execSQL("DELETE FROM `sortedtags`");
            _db.execSQL("DELETE FROM `foldertags`");
            _db.execSQL("DELETE FROM `kaagazplusplans`");
            _db.execSQL("DELETE FROM `kaagazpdftoolslimit`");
            _db.execSQL("DELETE FROM `signaturefile`");
            _db.execSQL("DELETE FROM `sharedlinks`");
            _db.execSQL("DELETE FROM `ocrdata`");
            // Reached only when every DELETE succeeded; if one throws, endTransaction rolls them
            // all back and the exception propagates after the finally block.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after a rollback too; the full WAL checkpoint moves logged pages into the main
            // file, and the cursor is closed at once since no rows are read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** The callbacks given to the builder, for the schema delegate to call. */
    public java.util.List<RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /** Called by the schema delegate when the database opens: keeps it and starts change tracking. */
    public void attach(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Double-checked creation used by all nine getters: no lock when the field is already set,
     * then a second check under the lock so threads racing on the first call create one DAO and
     * all receive it.
     */
    @Override
    public SignatureFileDao signatureFileDao() {
        SignatureFileDao dao;
        if (this.signatureFileDao != null) {
            return this.signatureFileDao;
        }
        synchronized (this) {
            if (this.signatureFileDao == null) {
                this.signatureFileDao = new SignatureFileDao(this);
            }
            dao = this.signatureFileDao;
        }
        return dao;
    }

    /**
     * Callers see the SortedFileDaoApi interface while the field keeps the concrete class;
     * sharedLinkDao, folderDao and ocrDao do the same with their own types.
     */
    @Override
    public SortedFileDaoApi sortedFileDao() {
        SortedFilesDaoImpl dao;
        if (this.sortedFileDao != null) {
            return this.sortedFileDao;
        }
        synchronized (this) {
            if (this.sortedFileDao == null) {
                this.sortedFileDao = new SortedFilesDaoImpl(this);
            }
            dao = this.sortedFileDao;
        }
        return dao;
    }

    @Override
    public FolderTagDaoImpl folderTagDao() {
        FolderTagDaoImpl dao;
        if (this.folderTagDao != null) {
            return this.folderTagDao;
        }
        synchronized (this) {
            if (this.folderTagDao == null) {
                this.folderTagDao = new FolderTagDaoImpl(this);
            }
            dao = this.folderTagDao;
        }
        return dao;
    }

    @Override
    public FolderDao folderDao() {
        FolderDaoImpl dao;
        if (this.folderDao != null) {
            return this.folderDao;
        }
        synchronized (this) {
            if (this.folderDao == null) {
                this.folderDao = new FolderDaoImpl(this);
            }
            dao = this.folderDao;
        }
        return dao;
    }

    /**
     * The converters listed for OcrDao in getRequiredTypeConverters come from this same
     * implementation class.
     */
    @Override
    public OcrDao ocrDao() {
        OcrDao_Impl dao;
        if (this.ocrDao != null) {
            return this.ocrDao;
        }
        synchronized (this) {
            if (this.ocrDao == null) {
                this.ocrDao = new OcrDao_Impl(this);
            }
            dao = this.ocrDao;
        }
        return dao;
    }

    @Override
    public PdfToolsLimitDao pdfToolsLimitDao() {
        PdfToolsLimitDao dao;
        if (this.pdfToolsLimitDao != null) {
            return this.pdfToolsLimitDao;
        }
        synchronized (this) {
            if (this.pdfToolsLimitDao == null) {
                this.pdfToolsLimitDao = new PdfToolsLimitDao(this);
            }
            dao = this.pdfToolsLimitDao;
        }
        return dao;
    }

    @Override
    public SharedLinkDaoApi sharedLinkDao() {
        SharedLinkDao dao;
        if (this.sharedLinkDao != null) {
            return this.sharedLinkDao;
        }
        synchronized (this) {
            if (this.sharedLinkDao == null) {
                this.sharedLinkDao = new SharedLinkDao(this);
            }
            dao = this.sharedLinkDao;
        }
        return dao;
    }

    @Override
    public SortedTagsDao sortedTagsDao() {
        SortedTagsDao dao;
        if (this.sortedTagsDao != null) {
            return this.sortedTagsDao;
        }
        synchronized (this) {
            if (this.sortedTagsDao == null) {
                this.sortedTagsDao = new SortedTagsDao(this);
            }
            dao = this.sortedTagsDao;
        }
        return dao;
    }

    @Override
    public PlansDao plansDao() {
        PlansDao dao;
        if (this.plansDao != null) {
            return this.plansDao;
        }
        synchronized (this) {
            if (this.plansDao == null) {
                this.plansDao = new PlansDao(this);
            }
            dao = this.plansDao;
        }
        return dao;
    }
}
