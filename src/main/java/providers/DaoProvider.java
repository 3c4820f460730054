package providers;

import adapters2.AppComponentProvider;

import javax.inject.Provider;

import mironor.scanner.docs.pdf.data.db.AppDatabase;

/**
 * The settings module's DAOs of the plan limits, from the app's database: kind 0 the PDF-tools
 * limit DAO, any other kind the plans DAO (both read by PlanRepository).
 */
public final class DaoProvider implements Provider {

    public final AppComponentProvider module;

    public final Provider database;

    public final int kind;

    public DaoProvider(AppComponentProvider module, Provider database, int kind) {
        this.module = module;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        AppDatabase db = (AppDatabase) this.database.get();
        if (this.kind == 0) {
            return db.pdfToolsLimitDao();
        }
        return db.plansDao();
    }
}
