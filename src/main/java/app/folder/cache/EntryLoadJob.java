/*
 * Builds the remaining FileEntry objects for a CachedFolder in the background, continuing from
 * where the folder's constructor stopped. CachedFolder.loadFiles launches it on the default
 * dispatcher with the folder's sorted file list. create copies the job with the coroutine scope as
 * receiver, and invoke then runs invokeSuspend. invokeSuspend appends entries from loadedCount up
 * to fileCount and publishes progress through the folder's LiveData, relying on loadedCount
 * already counting the entries built up front.
 */
package app.folder.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import app.work3.IntentHelper;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import mironor.scanner.docs.core.data.entities.SortedFiles;

public final class EntryLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CachedFolder cache;
    public final List files;

    public EntryLoadJob(List<? extends SortedFiles> list, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.cache = cachedFolder;
        this.files = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EntryLoadJob entryLoadJob = new EntryLoadJob(this.files, this.cache, continuation);
        entryLoadJob.scope = obj;
        return entryLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EntryLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CachedFolder cachedFolder = this.cache;
        int fileCount = cachedFolder.fileCount;
        int i = cachedFolder.loadedCount;
        // Nothing runs when the constructor already built every file, e.g. fileCount 5 and
        // loadedCount 5.
        if (fileCount > i) {
            while (i < fileCount) {
                SortedFiles sortedFiles = (SortedFiles) this.files.get(i);
                CachedFolder cachedFolder2 = cachedFolder;
                cachedFolder2.entries.add(new FileEntry(cachedFolder2.app, cachedFolder2.folder, sortedFiles));
                cachedFolder.isLoading.postValue(Boolean.TRUE);
                // Publish progress every 100 files and at the last one
                if (i % 100 == 0 || i == cachedFolder.fileCount - 1) {
                    // With fileCount 250 and loadedCount 1, indices 1 to 249 are built and the
                    // count is posted at 100, 200 and 249.
                    MutableLiveData entryCount = cachedFolder.entryCount;
                    Integer value = cachedFolder.entries.size();
                    entryCount.postValue(value);
                    // ensureActive throws CancellationException if the scope's job was cancelled,
                    // so a cancelled load stops only at these checkpoints.
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                }
                i++;
            }
            // Marks everything loaded so a later loadFiles call skips the loop.
            cachedFolder.loadedCount = cachedFolder.fileCount;
        }
        return Unit.INSTANCE;
    }
}
