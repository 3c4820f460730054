/*
 * Counts how many entries are tied to a tag, as one suspend block that runs once per launch.
 * invokeSuspend adds the repository's child-tag count for the tag to the number of foldertags rows
 * whose tagid matches, and returns the sum as an Integer. create copies the captured tag id and
 * view model into a new instance for each launch, and invoke chains create with invokeSuspend. The
 * Room query asserts it is not on the main thread, so callers must launch this block on a
 * background dispatcher.
 */
package app.folder.tasks;

import android.database.Cursor;

import java.util.TreeMap;

import app.folders.dao.SortedTagsDao;
import app.module.DocumentRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class CountTagFoldersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ long tagId;
    public final /* synthetic */ FolderViewModel dataSource;

    public CountTagFoldersContinuation(long j, FolderViewModel folderViewModel, Continuation continuation) {
        super(2, continuation);
        this.tagId = j;
        this.dataSource = folderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountTagFoldersContinuation(this.tagId, this.dataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body with Unit, so no
        // state carries over between launches.
        return ((CountTagFoldersContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body never suspends, so it
        // runs straight through on the first call.
        ResultKt.throwOnFailure(obj);
        long j = this.tagId;
        // A tagId of -1 is swapped for -666 before either lookup, so the child-tag count and the
        // foldertags query both use the replacement value.
        if (j == -1) {
            j = -666;
        }
        DocumentRepository repo = this.dataSource.documentsRepository;
        int countChildTags = repo.countChildTags(j);
        SortedTagsDao sortedTagsDao = repo.tagsDao;
        sortedTagsDao.getClass();
        TreeMap treeMap = null; // Room keeps its query pool package-private; acquire below uses it
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from foldertags where tagid is ?", 1);
        query.bindLong(1, j);
        RoomDatabase roomDatabase = sortedTagsDao.database;
        // Room throws here when called on the main thread, before the cursor is opened.
        roomDatabase.assertNotMainThread();
        int count = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // If the cursor has no first row, count stays 0; for example, 3 child tags and 2
            // matching foldertags rows give Integer 5.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            // The cursor is closed and the query released on both the normal and the throwing
            // path, so a failed read still hands the query back to Room's pool.
            cursor.close();
            query.release();
            return new Integer(countChildTags + count);
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }
}
