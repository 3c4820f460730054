/*
 * Keeps the suspended state of DocumentActivity.printDocument between resumptions: the activity
 * and print manager it holds across suspensions, its progress label and the last resumed result.
 */
package app.document.actions;

import android.print.PrintManager;

import kotlin.coroutines.Continuation;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentPrintContinuation extends ContinuationImpl {
    public DocumentActivity savedActivity;
    public PrintManager printManager;
    public final DocumentActivity activity;
    public int label;
    public Object result;

    public DocumentPrintContinuation(DocumentActivity documentActivity, Continuation continuation) {
        super(continuation);
        this.activity = documentActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit marks this continuation as resuming, so printDocument picks
        // up its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DocumentActivity.printDocument(this.activity, this);
    }
}
