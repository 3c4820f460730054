/*
 * Holds the suspended state of PDFToolsMenuActivity.handleTool between its suspension points. When
 * the coroutine resumes, invokeSuspend saves the delivered value in result and calls handleTool
 * again with this object, and handleTool uses continuationState and result to carry on from where
 * it stopped.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActivityContinuation extends ContinuationImpl {
    public int continuationState;
    public PDFToolsMenuActivity currentActivity;
    public final PDFToolsMenuActivity activity;
    public Object result;

    public ActivityContinuation(PDFToolsMenuActivity pDFToolsMenuActivity, Continuation continuation) {
        super(continuation);
        this.activity = pDFToolsMenuActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption rather than a fresh start.
        this.continuationState |= Integer.MIN_VALUE;
        return PDFToolsMenuActivity.handleTool(this.activity, null, this);
    }
}
