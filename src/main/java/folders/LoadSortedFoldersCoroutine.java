/*
 * Deletes a set of tags, every tag reached below them, and the non-temporary folders linked to
 * each. The FolderRow list seeds a breadth-first queue. For each tag taken from the queue, a
 * direct Room query loads its folders, which are then deleted through the repository, and the tags
 * that getTagsSorted returns for its id are queued. Every visited tag is also recorded. Only after
 * the queue is empty are the recorded tags deleted, so every folder deletion happens before any
 * tag deletion. An empty input list deletes nothing and returns Unit.
 */
package folders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TreeMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.database.Cursor;
import app.dependency.SortField;
import app.dependency.SortOrder;
import app.folder.cache.FolderRow;
import app.folders.dao.FolderDaoImpl;
import app.folders.dao.SortedTagsDao;
import app.module.DocumentRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSortedFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    /**
     * Holds FolderRow items rather than SortedTags; only each row's tag is read.
     */
    public final List sortedTags;

    public final DocumentsHolder folderRepository;

    /**
     * folderStore and tagStore are used only as the sort field and sort order passed to
     * getTagsSorted.
     */
    public final SortField folderStore;

    public final SortOrder tagStore;

    public LoadSortedFoldersCoroutine(List list, DocumentsHolder folderRepository, SortField folderStore, SortOrder tagStore, Continuation completion) {
        super(2, completion);
        this.sortedTags = list;
        this.folderRepository = folderRepository;
        this.folderStore = folderStore;
        this.tagStore = tagStore;
    }


    public final Continuation create(Object obj, Continuation completion) {
        SortField field = this.folderStore;
        SortOrder order = this.tagStore;
        LoadSortedFoldersCoroutine coroutine = new LoadSortedFoldersCoroutine(this.sortedTags, this.folderRepository, field, order, completion);
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSortedFoldersCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // queue drives the walk and is drained. list keeps every tag ever queued, so the final
        // delete pass also covers the tags found during the walk.
        Queue<SortedTags> queue = new LinkedList();
        List<SortedTags> list = new ArrayList();

        Iterator tagRows = this.sortedTags.iterator();

        while(tagRows.hasNext()) {
            FolderRow folderRow = (FolderRow) tagRows.next();
            queue.offer(folderRow.tag);
            list.add(folderRow.tag);
        }

        DocumentsHolder affineFolderStoreData = this.folderRepository;

        // Walk the tags and all their sub-tags, deleting the folders of each; then delete the tags.
        while(!queue.isEmpty()) {
            SortedTags child = queue.poll();
            if (child != null) {
                DocumentRepository docsProvider = affineFolderStoreData.documentsRepository;
                Long tagId = child.getId();
                // A queued tag with a null id throws here and stops the walk before any tag is
                // deleted, though folders of tags processed earlier are already gone.
                Intrinsics.checkNotNull(tagId);
                long tagId2 = tagId;
                FolderDaoImpl dao = (FolderDaoImpl) docsProvider.foldersDao;
                String sql = "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?)";
                TreeMap nodeComparator = null;
                // The SQL has one placeholder, bound at index 1 to the tag id. Rows whose
                // folderistemporary is not 0 are never returned, so temporary folders are left in
                // place.
                RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 1);
                roomQuery.bindLong(1, tagId2);

                RoomDatabase database = dao.database;

                List sortedFolders =null;
                // Room's check that this blocking query is not made from inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();

                Cursor cursor = DBUtil.query(database, roomQuery, false, null);
                try {
                    // Each index is resolved by column name and throws if the column is missing;
                    // the finally block still closes the cursor.
                    int folderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
                    int folderName = CursorUtil.getColumnIndexOrThrow(cursor, "foldername");
                    int folderDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "folderdisplayname");
                    int folderCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "foldercreatedate");
                    int folderModiDate = CursorUtil.getColumnIndexOrThrow(cursor, "foldermodidate");
                    int folderLastAccess = CursorUtil.getColumnIndexOrThrow(cursor, "folderlastaccess");
                    int folderShareCount = CursorUtil.getColumnIndexOrThrow(cursor, "foldersharecount");
                    int folderIsTemporary = CursorUtil.getColumnIndexOrThrow(cursor, "folderistemporary");
                    int folderCompress = CursorUtil.getColumnIndexOrThrow(cursor, "foldercompression");
                    int filesUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "filesuploaded");
                    // uniqueUid is the index of the folderPassword column.
                    int uniqueUid = CursorUtil.getColumnIndexOrThrow(cursor, "folderPassword");
                    int uploadState = CursorUtil.getColumnIndexOrThrow(cursor, "uploadstate");
                    List folders = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        SortedFolders folder = new SortedFolders();
                        // Nullable columns become null fields rather than 0 or empty strings.
                        Long id = cursor.isNull(folderId) ? null : cursor.getLong(folderId);
                        folder.setId(id);
                        String name = cursor.isNull(folderName) ? null : cursor.getString(folderName);
                        folder.setName(name);
                        String displayName = cursor.isNull(folderDisplayName) ? null : cursor.getString(folderDisplayName);
                        folder.setDisplayName(displayName);
                        Long value = cursor.isNull(folderCreateDate) ? null : cursor.getLong(folderCreateDate);
                        // Date columns are read as Long and converted by dao.dateConverter.toDate,
                        // which also receives null values.
                        folder.setCreateDate(dao.dateConverter.toDate(value));
                        Long value2 = cursor.isNull(folderModiDate) ? null : cursor.getLong(folderModiDate);
                        folder.setModiDate(dao.dateConverter.toDate(value2));
                        Long value3 = cursor.isNull(folderLastAccess) ? null : cursor.getLong(folderLastAccess);
                        folder.setLastAccess(dao.dateConverter.toDate(value3));
                        Integer value4 = cursor.isNull(folderShareCount) ? null : cursor.getInt(folderShareCount);
                        folder.setShareCount(value4);
                        Integer temporary = cursor.isNull(folderIsTemporary) ? null : cursor.getInt(folderIsTemporary);
                        // Nonzero means true: 1 gives true and 0 gives false. Because of the
                        // query's filter, every row here yields false.
                        folder.setTemporary(temporary == null ? null : Boolean.valueOf(temporary.intValue() != 0));
                        Integer compression = cursor.isNull(folderCompress) ? null : cursor.getInt(folderCompress);
                        folder.setCompression(compression);
                        int uploaded = cursor.getInt(filesUploaded);
                        folder.setFilesUploaded(uploaded);
                        String password = cursor.isNull(uniqueUid) ? null : cursor.getString(uniqueUid);
                        folder.setFolderPassword(password);
                        String state = cursor.getString(uploadState);
                        // The uploadstate text is mapped to its upload state by
                        // FolderDaoImpl.stringToUploadState.
                        folder.setUploadState(FolderDaoImpl.stringToUploadState(state));
                        folders.add(folder);
                    }

                    sortedFolders = folders;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }

                // Folders are deleted only after the cursor is closed, with one repository call
                // each.
                Iterator folderIterator = sortedFolders.iterator();

                while(folderIterator.hasNext()) {
                    SortedFolders folders1 = (SortedFolders) folderIterator.next();
                    DocumentRepository repository = affineFolderStoreData.documentsRepository;
                    repository.deleteFolder(folders1);
                }
                Long childId = child.getId();
                if (childId != null) {
                    long id = childId;
                    SortField field = this.folderStore;
                    SortOrder order = this.tagStore;
                    DocumentRepository repository = affineFolderStoreData.documentsRepository;
                    // The tags returned for this id, sorted by folderStore and tagStore, are
                    // queued for the same processing and added to list.
                    List list2 = repository.getTagsSorted(field, order, coroutineScope, id);
                    Iterator subTags = list2.iterator();

                    while(subTags.hasNext()) {
                        SortedTags subTag = (SortedTags) subTags.next();
                        queue.offer(subTag);
                        list.add(subTag);
                    }
                }
            }
        }

        Iterator tagIterator = list.iterator();

        // Tags are deleted in the order they were visited, so starting tags come before the tags
        // found under them.
        while(tagIterator.hasNext()) {
            SortedTags folder = (SortedTags) tagIterator.next();
            DocumentRepository repository = affineFolderStoreData.documentsRepository;
            Intrinsics.checkNotNullParameter(folder, "sortedTags");
            SortedTagsDao tagsDao = repository.tagsDao;

            RoomDatabase database = tagsDao.database;
            database.assertNotSuspendingTransaction();
            // Each tag gets its own transaction, so a failure part way through leaves the tags
            // deleted earlier in this loop deleted.
            database.beginTransaction();

            try {
                tagsDao.deleteAdapter.handle(folder);
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; otherwise it rolls back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        return Unit.INSTANCE;
    }
}
