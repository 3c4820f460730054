/*
 * Coroutine block that deletes the folder of each given CachedFolder through the view model's
 * repository. It raises isLoading while it works and returns the same list, so the caller can see
 * which documents were removed.
 */
package app.document.actions;

import java.util.Iterator;
import java.util.List;

import app.folder.cache.CachedFolder;
import model.Document;

public final class DeleteDocumentsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentViewModel this$0;
	public final List<CachedFolder> documents;

	public DeleteDocumentsJob(DocumentViewModel viewModel, List<CachedFolder> list, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = viewModel;
		this.documents = list;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		DocumentViewModel viewModel = this.this$0;
		List<CachedFolder> list = this.documents;
		return new DeleteDocumentsJob(viewModel, list, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((DeleteDocumentsJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// postValue hands the value to the main thread, so this block can run on a background
		// dispatcher.
		this.this$0.isLoading.postValue(Boolean.TRUE);
		Iterator<CachedFolder> it = this.documents.iterator();
		while (it.hasNext()) {
			// If deleteFolder throws, the loop stops and the reset of isLoading below is not
			// reached.
			this.this$0.documentsRepository.deleteFolder(it.next().folder);
		}
		this.this$0.isLoading.postValue(Boolean.FALSE);
		// An empty list still toggles isLoading on and off and returns the empty list.
		return this.documents;
	}
}
