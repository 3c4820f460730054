/*
 * A coroutine body that deletes a list of cached folders through the view model's repository, one
 * deleteFolder call per folder. The view model's loading flag is posted TRUE before the loop and
 * FALSE after it. Each invoke builds a fresh copy through create, bound to the new continuation,
 * and runs invokeSuspend once, which finishes without suspending.
 */
package app.documents;

import java.util.List;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeleteItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<CachedFolder> $items;
    public final DocumentsViewModel this$0;

    public DeleteItemsJob(DocumentsViewModel documentsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentsViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new DeleteItemsJob(this.this$0, this.$items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteItemsJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any folder is deleted.
        ResultKt.throwOnFailure($result);
        DocumentsViewModel viewModel = this.this$0;
        viewModel.loadingState.postValue(Boolean.TRUE);
        List<CachedFolder> items = this.$items;
        for (CachedFolder cachedFolder : items) {
            viewModel.documentsRepository.deleteFolder(cachedFolder.folder);
        }
        viewModel.loadingState.postValue(Boolean.FALSE);
        // Returns the same list it was given; an empty list still posts TRUE and then FALSE.
        return items;
    }
}
