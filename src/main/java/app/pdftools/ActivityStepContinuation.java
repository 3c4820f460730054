/*
 * Holds the suspended state of PDFToolsMenuActivity.loadToolActions, keeping the pending
 * ToolActionCallback in step across a suspension. On resumption, invokeSuspend records the
 * delivered value, flags the state and re-enters loadToolActions with this object.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActivityStepContinuation extends ContinuationImpl {
    public int continuationState;
    public PDFToolsMenuActivity currentActivity;
    public final PDFToolsMenuActivity activity;
    public ToolActionCallback step;
    public Object result;

    public ActivityStepContinuation(PDFToolsMenuActivity pDFToolsMenuActivity, Continuation continuation) {
        super(continuation);
        this.activity = pDFToolsMenuActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption rather than a fresh start.
        this.continuationState |= Integer.MIN_VALUE;
        int i = PDFToolsMenuActivity.DEFAULT_TOOL_INDEX;
        // Whatever loadToolActions returns, whether a finished value or a suspension marker, goes
        // straight back to the coroutine machinery that resumed this object.
        return this.activity.loadToolActions(this);
    }
}
