package app.document.actions;

import java.util.Iterator;
import java.util.List;

import model.Document;

/**
 * Coroutine block that deletes each document's folder in list order and returns the same list.
 */
public final class DeleteDocumentsJob extends ac.i_2 implements hc.c_2 {

	public final DocumentViewModel this$0;
	public final List<Document> documents;

	public DeleteDocumentsJob(DocumentViewModel viewModel, List<Document> list, Yb.f_2 continuation) {
		super(2, continuation);
		this.this$0 = viewModel;
		this.documents = list;
	}

	@Override
	public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
		DocumentViewModel viewModel = this.this$0;
		List<Document> list = this.documents;
		return new DeleteDocumentsJob(viewModel, list, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((DeleteDocumentsJob) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		T3.f_2.L0(result);
		this.this$0.isLoading.j(Boolean.TRUE);
		Iterator<Document> it = this.documents.iterator();
		// If one delete throws, the folders after it in the list are not deleted.
		while (it.hasNext()) {
			this.this$0.documentsRepository.deleteFolder(it.next().folder);
		}
		this.this$0.isLoading.j(Boolean.FALSE);
		// Returns the input list unchanged, including when it is empty.
		return this.documents;
	}
}
