/*
 * Continuation object for SharedLinkViewModel.refreshShareLinkFlags. When resumed, it records the
 * result it was given, sets the sign bit of resultState and calls that method again with 0L, 0 and
 * itself.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public SharedLinkViewModel owner;
    public CachedFolder folder;
    public SharedLinkViewModel source;
    public Object result;
    public int resultState;
    public final SharedLinkViewModel viewModel;

    public ContinuationState(SharedLinkViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as being resumed
        this.resultState |= Integer.MIN_VALUE;
        return viewModel.refreshShareLinkFlags(0L, 0, this);
    }
}
