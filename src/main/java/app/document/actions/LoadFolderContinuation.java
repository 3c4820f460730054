/*
 * Keeps the suspended state of DocumentViewModel.fetchDocument. When resumed, it stores the result
 * and calls fetchDocument again, passing itself so the call continues from its saved label.
 */
package app.document.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFolderContinuation extends ContinuationImpl {
    public int label;
    public DocumentViewModel owner;
    public Object result;
    public final DocumentViewModel viewModel;

    public LoadFolderContinuation(DocumentViewModel documentViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = documentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The id argument on re-entry is always 0.
        return this.viewModel.fetchDocument(0L, this);
    }
}
