/*
 * Coroutine body that calls updateFolderTag on every given folder with the long passed at
 * construction. It unwraps each CachedFolder to its SortedFolders entity and posts true to the
 * loading flag before the loop and false after it. Unlike LoadFoldersCoroutine, it starts from
 * folders already loaded rather than ids, and it schedules no backups. invoke returns the body's
 * Unit result.
 */
package app.folder.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final ArrayList folders;
    public final long timestamp;

    public UpdateFoldersCoroutine(SharedLinkViewModel viewModel, ArrayList folders, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.folders = folders;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateFoldersCoroutine)
        this.create((CoroutineScope)scope, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateFoldersCoroutine(this.viewModel, this.folders, this.timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        SharedLinkViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
        ArrayList folders = this.folders;
        Iterator iterator = ((Iterable)folders).iterator();

        // An empty list still posts true then false; if an update throws, the remaining folders
        // are skipped and false is never posted.
        while(iterator.hasNext()) {
            Object element = iterator.next();
            CachedFolder cachedFolder = (CachedFolder)element;
            SortedFolders sortedFolder = cachedFolder.folder;
            // timestamp is final, so every folder in the list receives the same value.
            long timestamp = this.timestamp;
            viewModel.documentsRepository.updateFolderTag(sortedFolder, timestamp);
        }

        viewModel.loading.postValue(false);
        return Unit.INSTANCE;
    }
}
