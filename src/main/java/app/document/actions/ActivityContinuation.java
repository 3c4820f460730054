/*
 * Holds the suspended state of DocumentActivity.addPdfToDocument: L$0 keeps the saved activity,
 * label the resume point and result the value it resumes with. invokeSuspend stores the result,
 * flags the label and calls addPdfToDocument again with this object.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class ActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public DocumentActivity L$0;
	public Object result;
	public int label;
	public final DocumentActivity this$0;

	public ActivityContinuation(DocumentActivity documentActivity, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.this$0 = documentActivity;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells the suspend function that it is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.addPdfToDocument(null, false, null, this);
	}
}
