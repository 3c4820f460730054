/*
 * Holds the suspended state of DocumentViewModel.fetchSharedLinks in three L$ slots, a long J$0,
 * the label and the result. On resume, invokeSuspend records the result, flags the label and calls
 * fetchSharedLinks again with this object.
 */
package app.document.actions;

public final class ViewModelSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public long J$0;
	public int label;
	public Object result;
	public final DocumentViewModel this$0;

	public ViewModelSaveContinuation(DocumentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.this$0 = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells the suspend function that it is being resumed.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.fetchSharedLinks(0L, 0, this);
	}
}
