/*
 * Keeps the suspended state of DocumentViewModel.fetchFolder. When resumed, it stores the result
 * and re-enters fetchFolder with itself, so the call picks up where it paused.
 */
package app.document.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCallContinuation extends ContinuationImpl {
    public int label;
    public DocumentViewModel owner;
    public Object result;
    public final DocumentViewModel viewModel;

    public OwnerCallContinuation(DocumentViewModel documentViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = documentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchFolder(this);
    }
}
