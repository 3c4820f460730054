/*
 * Runs two one-time startup migrations on the folder data, each guarded by its own
 * default-preferences key and marked done only after its work finishes. First it creates three
 * sample tags. Then it makes sure tag -666 exists, reads every non-temporary folder through a Room
 * cursor, and gives tag -666 to each folder that has no tags. invoke builds a fresh instance
 * through create and runs the whole body in one go, since no step suspends.
 */
package app.folders2;

import androidx.preference.PreferenceManager;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.database.Cursor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import mironor.scanner.docs.core.data.entities.SortedFolders;

import app.cloud.signin.DateConverter;

import app.folders.dao.FolderDaoImpl;

import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.CursorUtil;

import app.module.DocumentRepository;

public final class SampleFoldersSeeder extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies both the shared-preferences wrapper used for the done flags and the document
     * repository that owns the tag and folder DAOs.
     */
    public final StartupViewModel folderStore;

    public SampleFoldersSeeder(StartupViewModel folderhelper, Continuation continuation) {
        super(2, continuation);
        this.folderStore = folderhelper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each start gets its own instance bound to the same view
        // model.
        return new SampleFoldersSeeder(this.folderStore, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns Unit whatever invokeSuspend returns; this is sound here because the body only
        // returns Unit.
        SampleFoldersSeeder seeder = (SampleFoldersSeeder) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        seeder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(o);
        // Only the key's presence is checked, not its value, so any stored value counts as done.
        if (!PreferenceManager.getDefaultSharedPreferences(this.folderStore.sharedPrefs.application).contains("sampleFolders")) {
            DocumentRepository repository = this.folderStore.documentsRepository;
            repository.createTag(null, null, "Notes");
            repository.createTag(null, null, "Id Cards");
            repository.createTag(null, null, "Bills");
            // Written after all three createTag calls; if one of them throws, the flag stays unset
            // and a later run repeats all three.
            this.folderStore.sharedPrefs.putBoolean2("sampleFolders", true);
        }

        // Folders without any tag are moved into the unnamed folder
        if (!PreferenceManager.getDefaultSharedPreferences(this.folderStore.sharedPrefs.application).contains("unnamedFolder")) {
            // -666 is a fixed id for the unnamed tag; creating it only when absent lets the step
            // be rerun without a second tag.
            if (this.folderStore.documentsRepository.tagsDao.findTagById(-666L) == null) {
                this.folderStore.documentsRepository.createTag(-666L, null, "Unnamed Folder");
            }
            List<SortedFolders> folders = new LinkedList<>();
            FolderDaoImpl foldersDao = (FolderDaoImpl) this.folderStore.documentsRepository.foldersDao;
            TreeMap queryPool = null; // Room keeps its query pool package-private; acquire below uses it
            // The query takes 0 bind arguments; the WHERE clause drops temporary folders, so they
            // never get the unnamed tag.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from sortedfolders where folderistemporary = 0", 0);
            RoomDatabase database = foldersDao.database;
            // Room checks that the blocking query below is not issued inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction();
            // false means the cursor is not copied into memory first, and null means no
            // cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            List<SortedFolders> allFolders;
            try {
                // Column positions are resolved once before the loop; each lookup throws if the
                // table lacks that column.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldername");
                int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderdisplayname");
                int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldercreatedate");
                int modiDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldermodidate");
                int lastAccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderlastaccess");
                int shareCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldersharecount");
                int temporaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderistemporary");
                int compressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldercompression");
                int filesUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesuploaded");
                int folderPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderPassword");
                int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadstate");
                allFolders = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    SortedFolders folder = new SortedFolders();
                    // Each nullable column maps SQL NULL to a Java null rather than to 0 or an
                    // empty string.
                    folder.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                    folder.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    folder.setDisplayName(cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex));
                    Long createDate = cursor.isNull(createDateIndex) ? null : Long.valueOf(cursor.getLong(createDateIndex));
                    folder.setCreateDate(DateConverter.fromTimestamp(createDate));
                    folder.setModiDate(DateConverter.fromTimestamp(cursor.isNull(modiDateIndex) ? null : Long.valueOf(cursor.getLong(modiDateIndex))));
                    folder.setLastAccess(DateConverter.fromTimestamp(cursor.isNull(lastAccessIndex) ? null : Long.valueOf(cursor.getLong(lastAccessIndex))));
                    folder.setShareCount(cursor.isNull(shareCountIndex) ? null : Integer.valueOf(cursor.getInt(shareCountIndex)));
                    Integer temporary = cursor.isNull(temporaryIndex) ? null : Integer.valueOf(cursor.getInt(temporaryIndex));
                    // The temporary flag is stored as an integer: 1 becomes TRUE, 0 becomes FALSE,
                    // and NULL stays null.
                    folder.setTemporary(temporary == null ? null : Boolean.valueOf(temporary.intValue() != 0));
                    folder.setCompression(cursor.isNull(compressionIndex) ? null : Integer.valueOf(cursor.getInt(compressionIndex)));
                    // Unlike the other columns, filesuploaded and uploadstate are read with no
                    // null check.
                    folder.setFilesUploaded(cursor.getInt(filesUploadedIndex));
                    folder.setFolderPassword(cursor.isNull(folderPasswordIndex) ? null : cursor.getString(folderPasswordIndex));
                    folder.setUploadState(FolderDaoImpl.toUploadState(cursor.getString(uploadStateIndex)));
                    allFolders.add(folder);
                }
            } finally {
                // Runs even if mapping a row throws, so the cursor is closed and the query goes
                // back to Room's pool.
                cursor.close();
                query.release();
            }
            // Second pass, run after the cursor is closed. Folders with a null id are skipped, and
            // a folder is collected only when its tag list is empty.
            for (SortedFolders folder : allFolders) {
                Number folderId = folder.getId();
                if (folderId != null) {
                    List tags = new ArrayList<>();
                    tags.addAll(this.folderStore.documentsRepository.getFolderTagDao().getTagsForFolder(folderId.longValue()));
                    if (tags.isEmpty()) folders.add(folder);
                }
            }
            // All tag lookups finish before any update, so every folder is judged by the tags it
            // had at the start of this step.
            for (SortedFolders folder : folders) {
                this.folderStore.documentsRepository.updateFolderTag(folder, -666L);
            }
            // Marked done only after every collected folder has been updated; an exception earlier
            // leaves the step to run again.
            this.folderStore.sharedPrefs.putBoolean2("unnamedFolder", true);
        }

        return Unit.INSTANCE;
    }

}
