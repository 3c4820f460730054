/*
 * On resume, records the value it was resumed with, marks label, and calls fetchShareDocument
 * again with itself as the continuation. The method can then read its saved fields from this
 * object.
 */
package app.home2;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Saved state for resuming HomeViewModel.fetchShareDocument after it suspends.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public HomeViewModel viewModel;
    
    public final HomeViewModel owner;
    
    public CachedFolder folders;

    public HomeViewModel self;
    
    public Object result;
    
    public int label;

    public SuspendContinuation(HomeViewModel documentShareViewModel, Continuation continuation2) {
        super(continuation2);
        this.owner = documentShareViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object objInvokeSuspend) {
        this.result = objInvokeSuspend;
        // Setting the sign bit keeps the lower bits, so the resume point survives alongside the
        // mark. For example, label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return this.owner.fetchShareDocument(0L, 0, this);

    }
}
