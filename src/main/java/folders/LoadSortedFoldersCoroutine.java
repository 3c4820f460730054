package folders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TreeMap;

import N1.I_2;
import N1.K_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.util.kotlin.i_2;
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
import lifecycle.LifecycleScopes;
import query.RoomSqlQueryFactory;
import kotlinx.coroutines.CoroutineScope;
import wd.F_2;

/**
 * Deletes the given tags, every sub-tag reachable from them, and the non-temporary folders tagged
 * with any of them. All folders go first, tags last.
 */
public final class LoadSortedFoldersCoroutine extends i_2 implements c_2 {

    public Object scope;

    public final List sortedTags;

    public final DocumentsHolder folderRepository;

    public final SortField folderStore;

    public final SortOrder tagStore;

    public LoadSortedFoldersCoroutine(List list, DocumentsHolder folderRepository, SortField folderStore, SortOrder tagStore, Continuation completion) {
        super(2, completion);
        this.sortedTags = list;
        this.folderRepository = folderRepository;
        this.folderStore = folderStore;
        this.tagStore = tagStore;
    }


    /**
     * Makes a fresh instance with the given completion. obj is kept as scope and later handed to
     * getTagsSorted.
     */
    public final Continuation create(Object obj, Continuation completion) {
        SortField field = this.folderStore;
        SortOrder order = this.tagStore;
        LoadSortedFoldersCoroutine coroutine = new LoadSortedFoldersCoroutine(this.sortedTags, this.folderRepository, field, order, completion);
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so the fresh instance's result comes straight back.
        return ((LoadSortedFoldersCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.L0(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // queue drives a breadth-first walk. list records every visited tag in visiting order,
        // parents ahead of children. The walk ends only when no new sub-tags turn up, so tag
        // parent links must form a tree.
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
            SortedTags child = (SortedTags) queue.poll();
            if (child != null) {
                DocumentRepository docsProvider = affineFolderStoreData.documentsRepository;
                Long tagId = child.getId();
                Intrinsics.checkNotNull(tagId);
                // Unboxing throws when the tag has no id, so every queued tag must already carry
                // one.
                long tagId2 = tagId;
                FolderDaoImpl dao = (FolderDaoImpl) docsProvider.foldersDao;
                // Only rows with folderistemporary = 0 that are linked to this tag through
                // foldertags. The ? is bound at index 1 to tagId2.
                String sql = "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?)";
                TreeMap nodeComparator = K_2.i;
                // The query is acquired with one argument slot. The finally block releases it and
                // closes the cursor even when reading fails.
                K_2 roomQuery = RoomSqlQueryFactory.acquire(1, sql);
                roomQuery.f0(1, tagId2);

                I_2 database = dao.database;

                List sortedFolders =null;
                database.b();

                Cursor cursor = LifecycleScopes.query(database, roomQuery, false);
                try {
                    // Column indices are looked up once per cursor, not per row.
                    int folderId = F_2.q(cursor, "folderid");
                    int folderName = F_2.q(cursor, "foldername");
                    int folderDisplayName = F_2.q(cursor, "folderdisplayname");
                    int folderCreateDate = F_2.q(cursor, "foldercreatedate");
                    int folderModiDate = F_2.q(cursor, "foldermodidate");
                    int folderLastAccess = F_2.q(cursor, "folderlastaccess");
                    int folderShareCount = F_2.q(cursor, "foldersharecount");
                    int folderIsTemporary = F_2.q(cursor, "folderistemporary");
                    int folderCompress = F_2.q(cursor, "foldercompression");
                    int filesUploaded = F_2.q(cursor, "filesuploaded");
                    int uniqueUid = F_2.q(cursor, "folderPassword");
                    int uploadState = F_2.q(cursor, "uploadstate");
                    // Presized to the row count.
                    List folders = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        SortedFolders folder = new SortedFolders();
                        // Nullable columns map NULL to null. filesuploaded and uploadstate are
                        // read with no null check.
                        Long id = cursor.isNull(folderId) ? null : cursor.getLong(folderId);
                        folder.setId(id);
                        String name = cursor.isNull(folderName) ? null : cursor.getString(folderName);
                        folder.setName(name);
                        String displayName = cursor.isNull(folderDisplayName) ? null : cursor.getString(folderDisplayName);
                        folder.setDisplayName(displayName);
                        Long value = cursor.isNull(folderCreateDate) ? null : cursor.getLong(folderCreateDate);
                        folder.setCreateDate(dao.dateConverter.toDate(value));
                        Long value2 = cursor.isNull(folderModiDate) ? null : cursor.getLong(folderModiDate);
                        folder.setModiDate(dao.dateConverter.toDate(value2));
                        Long value3 = cursor.isNull(folderLastAccess) ? null : cursor.getLong(folderLastAccess);
                        folder.setLastAccess(dao.dateConverter.toDate(value3));
                        Integer value4 = cursor.isNull(folderShareCount) ? null : cursor.getInt(folderShareCount);
                        folder.setShareCount(value4);
                        Integer temporary = cursor.isNull(folderIsTemporary) ? null : cursor.getInt(folderIsTemporary);
                        // Nonzero gives true, 0 gives false, NULL gives null. The query keeps only
                        // 0 rows, so this is always false here.
                        folder.setTemporary(temporary == null ? null : Boolean.valueOf(temporary.intValue() != 0));
                        Integer compression = cursor.isNull(folderCompress) ? null : cursor.getInt(folderCompress);
                        folder.setCompression(compression);
                        int uploaded = cursor.getInt(filesUploaded);
                        folder.setFilesUploaded(uploaded);
                        String password = cursor.isNull(uniqueUid) ? null : cursor.getString(uniqueUid);
                        folder.setFolderPassword(password);
                        String state = cursor.getString(uploadState);
                        folder.setUploadState(FolderDaoImpl.stringToUploadState(state));
                        folders.add(folder);
                    }

                    sortedFolders = folders;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }

                // Folders are deleted only after the cursor is closed.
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
                    // Sub-tags use the same sort field, order and scope. Each goes to both queue
                    // and list, so later sub-tags are walked too.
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

        // Tags are removed only after every folder of the whole subtree is gone.
        Iterator tagIterator = list.iterator();

        while(tagIterator.hasNext()) {
            SortedTags folder = (SortedTags) tagIterator.next();
            DocumentRepository repository = affineFolderStoreData.documentsRepository;
            Intrinsics.checkNotNullParameter(folder, "sortedTags");
            SortedTagsDao tagsDao = repository.tagsDao;

            I_2 database = tagsDao.database;
            database.b();
            // Each tag gets its own c/o/j block. o runs only when the delete returns normally, j
            // always.
            database.c();

            try {
                tagsDao.deleteAdapter.a(folder);
                database.o();
            } finally {
                database.j();
            }
        }

        return Unit.INSTANCE;
    }
}
