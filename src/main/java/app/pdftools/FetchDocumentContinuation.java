/*
 * Holds the suspended state of PdfToolsViewModel.fetchDocument. On resumption, invokeSuspend saves
 * the delivered value, flags the state and re-enters fetchDocument with this object, which then
 * carries on from continuationState.
 */
package app.pdftools;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchDocumentContinuation extends ContinuationImpl {
    public int continuationState;
    public PdfToolsViewModel currentViewModel;
    public Object result;
    public final PdfToolsViewModel viewModel;

    public FetchDocumentContinuation(PdfToolsViewModel pdfToolsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption rather than a fresh start.
        this.continuationState |= Integer.MIN_VALUE;
        return this.viewModel.fetchDocument(0L, this);
    }
}
