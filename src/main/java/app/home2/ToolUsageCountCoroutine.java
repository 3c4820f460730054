/*
 * Reads the total recorded usage for one PDF tool category from the database and returns it as a
 * Long. The body takes the category code from the tool type and runs a SUM query through the Room
 * database behind the limits DAO. It closes the cursor and releases the query before returning.
 * invoke copies the view model and tool type into a fresh instance through create and runs it
 * without suspending, so the query blocks the calling thread.
 */
package app.home2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.di.PlanRepository;
import app.storage.dao.PdfToolsLimitDao;
import app.util.CommonUtils;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import pdftools.PdfToolType;

public final class ToolUsageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel repository;

    public final PdfToolType category;

    public ToolUsageCountCoroutine(HomeViewModel documentShareViewModel, PdfToolType pdfToolType, Continuation continuation2) {
        super(2, continuation2);
        this.repository = documentShareViewModel;
        this.category = pdfToolType;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new ToolUsageCountCoroutine(this.repository, this.category, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((ToolUsageCountCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        PlanRepository profileRepository = this.repository.profileRepository;
        String pdfToolCode = this.category.getPdfToolCode();
        // A null code from getPdfToolCode fails here, before any query is acquired.
        Intrinsics.checkNotNullParameter(pdfToolCode, "category");
        PdfToolsLimitDao pdfToolsLimitDao = profileRepository.getPdfLimitDao();
        TreeMap queryPool = null; // Room keeps its query pool package-private; acquire below uses it
        // Sum of the recorded usage for this tool category
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select SUM(usage) from kaagazpdftoolslimit WHERE category = ?", 1);
        query.bindString(1, pdfToolCode);
        RoomDatabase database = pdfToolsLimitDao.database;
        // Room rejects this blocking query if the thread is inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        long usage;
        try {
            // SUM returns one row even when no row matches, so the 0L fallback covers only a
            // cursor with no rows at all.
            usage = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            // Closing and releasing inside finally returns the query to Room's pool even when
            // reading the cursor throws.
            cursor.close();
            query.release();
        }
        return new Long(usage);
    }
}
