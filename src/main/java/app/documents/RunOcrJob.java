/*
 * Saves page entries into the folder currently held in result, then starts OCR and marks the
 * folder for upload. Each entry's file record is flagged not indexed and the records are inserted.
 * ocrHelper.runOcr then runs for the folder id, and the folder is re-read, marked ENQUEUED unless
 * it is SKIPPED, and written back. A cloud backup is scheduled when the cloudAutoBackup preference
 * is on. The loading flag is TRUE throughout and reset in finally.
 */
package app.documents;

import java.util.ArrayList;
import java.util.List;

import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import androidx.preference.PreferenceManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class RunOcrJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<FileEntry> $files;
    public final DocumentsViewModel this$0;

    public RunOcrJob(DocumentsViewModel documentsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentsViewModel;
        this.$files = list;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new RunOcrJob(this.this$0, this.$files, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RunOcrJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.loadingState.postValue(Boolean.TRUE);
        try {
        // The target folder is whatever result holds now. With no result or no folder id, nothing
        // is stored, and the FALSE reset at the end still runs.
        CachedFolder cachedFolder = this.this$0.result.getValue();
        Unit unit = Unit.INSTANCE;
        if (cachedFolder != null) {
            Long folderId = cachedFolder.folder.getId();
            if (folderId != null) {
                long folderId2 = folderId.longValue();
                ArrayList arrayList = new ArrayList();
                for (FileEntry item : this.$files) {
                    // The caller's own file objects are changed and inserted, not copies.
                    item.file.setIndexed(false);
                    arrayList.add(item.file);
                }
                List files = (List) arrayList;
                this.this$0.documentsRepository.insertFiles(arrayList);
                // Runs after the insert, so the new records are in the repository when OCR for the
                // folder starts.
                this.this$0.ocrHelper.runOcr(Long.valueOf(folderId2));
                // The folder is re-read by id rather than taken from result. If it no longer
                // exists, no upload state or backup is touched.
                SortedFolders folder = this.this$0.documentsRepository.getFolderById(folderId2);
                if (folder != null) {
                    // A SKIPPED folder keeps its state and any other state becomes ENQUEUED; the
                    // folder is saved in both cases.
                    if (folder.getUploadState() != SortedFolders.UploadState.SKIPPED) {
                        folder.setUploadState(SortedFolders.UploadState.ENQUEUED);
                    }
                    this.this$0.documentsRepository.updateFolder(folder);
                    // Read from the default shared preferences of the store's context; the flag is
                    // off when unset.
                    if (PreferenceManager.getDefaultSharedPreferences(this.this$0.sharedPrefs.getContext()).getBoolean("cloudAutoBackup", false)) {
                        this.this$0.workScheduler.scheduleCloudBackup(folderId2);
                    }
                }
            }
        }
        return unit;
        } finally {
            this.this$0.loadingState.postValue(Boolean.FALSE);
        }
    }
}
