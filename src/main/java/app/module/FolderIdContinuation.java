package app.module;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended getFolderIdForFile call on a DocumentRepository, holding the
 * saved repository, result and label.
 */
public final class FolderIdContinuation extends ContinuationImpl {
    public DocumentRepository service;
    public Object result;
    public int label;
    public final DocumentRepository owner;

    public FolderIdContinuation(DocumentRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the suspended call is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // Resumes by calling getFolderIdForFile again with this continuation and the argument 0L,
        // and returns whatever that call returns.
        return this.owner.getFolderIdForFile(0L, this);
    }
}
