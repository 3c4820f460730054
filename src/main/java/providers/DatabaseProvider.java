package providers;

import android.content.Context;

import adapters2.AppComponentProvider;

import javax.inject.Provider;

import mironor.scanner.docs.pdf.data.db.AppDatabase;

/**
 * The cache module's database and its DAOs: kind 0 opens the app's Room database from the
 * application; the other kinds take that database and give one of its DAOs (AppComponent's slot
 * names which consumer casts it to which DAO).
 */
public final class DatabaseProvider implements Provider {

    public final AppComponentProvider module;

    public final Provider input;

    public final int kind;

    public DatabaseProvider(AppComponentProvider module, Provider input, int kind) {
        this.module = module;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return AppDatabase.Companion.getDatabase((Context) this.input.get());
        }
        AppDatabase db = (AppDatabase) this.input.get();
        switch (this.kind) {
            case 1:
                return db.sortedFileDao();
            case 2:
                return db.folderTagDao();
            case 3:
                return db.folderDao();
            case 4:
                return db.ocrDao();
            case 5:
                return db.sharedLinkDao();
            case 6:
                return db.signatureFileDao();
            default:
                return db.sortedTagsDao();
        }
    }
}
