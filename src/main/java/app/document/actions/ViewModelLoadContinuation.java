/*
 * Holds the suspended state of DocumentViewModel.saveDocument: the L$ fields keep the view model
 * and two lists, J$0 a long value, label the resume point and result the resumed value.
 * invokeSuspend stores the result, flags the label and calls saveDocument again with this object.
 */
package app.document.actions;

import java.util.List;

public final class ViewModelLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public DocumentViewModel L$0;
	public List L$1;
	public List L$2;
	public long J$0;
	public int label;
	public Object result;
	public final DocumentViewModel this$0;

	public ViewModelLoadContinuation(DocumentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.this$0 = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells the suspend function that it is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.saveDocument(0L, null, null, this);
	}
}
