/*
 * A continuation used when fetchDocument on the view model suspends; resuming it stores the result
 * and calls fetchDocument again with itself.
 */
package app.folder.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public FolderViewModel cachedFetcher;
    public final /* synthetic */ FolderViewModel fetcher;
    public /* synthetic */ Object result;
    public int label;

    public RetryContinuation(FolderViewModel folderViewModel, Continuation continuation) {
        super(continuation);
        this.fetcher = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchDocument that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchDocument(0L, 0, this);
    }
}
