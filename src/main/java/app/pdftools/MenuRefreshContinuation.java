/*
 * Holds the resume state of one refreshMenuState call on PDFToolsMenuActivity. L$0 and L$1 keep
 * the activity and a ToolMenuState across a suspension, result takes the resumed value, and label
 * records where to continue.
 */
package app.pdftools;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;

public final class MenuRefreshContinuation extends ContinuationImpl {
    public PDFToolsMenuActivity L$0;
    public ToolMenuState L$1;
    public Object result;
    public int label;
    public final PDFToolsMenuActivity this$0;

    public MenuRefreshContinuation(PDFToolsMenuActivity activity, Continuation continuation) {
        super(continuation);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this object back into refreshMenuState; a
        // Kotlin suspend function checks this marker to tell a resumed call from a new one.
        this.label |= Integer.MIN_VALUE;
        int toolIndex = PDFToolsMenuActivity.DEFAULT_TOOL_INDEX;
        return this.this$0.refreshMenuState(this);
    }
}
