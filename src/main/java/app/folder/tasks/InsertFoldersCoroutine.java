/*
 * Coroutine body that deletes every given folder through the view model's documents repository. It
 * posts true to the loading flag before the loop and false after it, then posts a
 * LoadingEvent(true) to the loading events. invoke returns what invokeSuspend returns, which is
 * the same folders list it was given.
 */
package app.folder.tasks;

import java.util.Iterator;
import java.util.List;

import app.events.LoadingEvent;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InsertFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final List folders;

    public InsertFoldersCoroutine(SharedLinkViewModel viewModel, List folders, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.folders = folders;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertFoldersCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertFoldersCoroutine(this.viewModel, this.folders, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        SharedLinkViewModel viewModel = this.viewModel;
        // postValue can be called from any thread; when true and false are posted close together,
        // observers may only see the last value.
        viewModel.loading.postValue(true);
        List cachedFolders = this.folders;
        Iterator foldersIterator = cachedFolders.iterator();

        while(foldersIterator.hasNext()) {
            Object element = foldersIterator.next();
            CachedFolder cachedFolder = (CachedFolder)element;
            SortedFolders sortedFolder = cachedFolder.folder;
            // Each CachedFolder is unwrapped to its SortedFolders entity for deleteFolder. An
            // empty list still posts both loading values and the event. If a deletion throws, the
            // remaining folders, the false value and the event are all skipped.
            viewModel.documentsRepository.deleteFolder(sortedFolder);
        }

        viewModel.loading.postValue(false);
        viewModel.getLoadingEvents().postValue(new LoadingEvent(true));
        return cachedFolders;
    }
}
